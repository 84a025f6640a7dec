package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class SliderTest {

	/** Fires a mouse event of the given type at the element, at the given page x. */
	private static void mouse(HtmlPage page, String target, String type, double x) {
		page.executeJavaScript("var e = document.createEvent('MouseEvents');"
				+ "e.initMouseEvent('" + type + "', true, true, window, 0, 0, 0, " + x + ", 0,"
				+ " false, false, false, false, 0, null);" + target + ".dispatchEvent(e);");
	}

	/** The pixels the handle of slider id can travel. */
	private static double width(HtmlPage page, String id) {
		return ((Number) page.executeJavaScript("$('trackform:" + id + "').offsetWidth - $('handleform:" + id
				+ "').offsetWidth").getJavaScriptResult()).doubleValue();
	}

	/** Drags the handle of slider id by the given parts of its travel; the mouse stays down. */
	private static void drag(HtmlPage page, String id, double... parts) {
		double x = 100;
		mouse(page, "$('handleform:" + id + "')", "mousedown", x);
		for (double part : parts) {
			x += part * width(page, id);
			mouse(page, "document", "mousemove", x);
		}
	}

	private static void assertImage(WebClient client, HtmlPage page, String src, String name) throws Exception {
		assertTrue(src, src.endsWith(name));
		WebResponse image = client.loadWebResponse(new WebRequest(page.getFullyQualifiedUrl(src)));
		assertEquals(src, 200, image.getStatusCode());
		assertEquals("image/gif", image.getContentType());
	}

	private static String value(HtmlPage page, String id) {
		return ((HtmlInput) page.getElementById("form:" + id)).getValue();
	}

	@Test
	public void handleSetsValueByStepWithinRangeAndShowsTip() throws Exception {
		for (String skin : new String[] {"DEFAULT", "newcool"}) {
			try (WebClient client = ExampleServer.client()) {
				client.getOptions().setCssEnabled(true);
				HtmlPage page = ExampleServer.open(client, "inputs.jsp?skin=" + skin);
				DomElement tip = page.getElementById("tipform:slide");
				assertFalse(skin, tip.isDisplayed());
				// 50 in 0..100 by 5: 23 more snaps to 75, then the end of the range holds at 100
				drag(page, "slide", 0.23);
				assertEquals(skin, "75", value(page, "slide"));
				assertTrue(skin, tip.isDisplayed());
				assertEquals(skin, "75", tip.getTextContent());
				drag(page, "slide", 0.5);
				assertEquals(skin, "100", value(page, "slide"));
				mouse(page, "document", "mouseup", 0);
				assertFalse(skin, tip.isDisplayed());

				// the visible input follows the handle, and a typed value moves the handle
				drag(page, "slideIn", -0.5);
				String dragged = page.getElementById("handleform:slideIn").getAttribute("src");
				mouse(page, "document", "mouseup", 0);
				assertEquals(skin, "10", value(page, "slideIn"));
				if (skin.equals("newcool")) {
					// the slider's own handle images, dragged and released
					assertImage(client, page, dragged, "arrow_red.gif");
					assertImage(client, page, page.getElementById("handleform:slideIn").getAttribute("src"), "arrow_green.gif");
				}
				HtmlTextInput input = (HtmlTextInput) page.getElementById("form:slideIn");
				input.setValue("");
				input.type("25");
				input.blur();
				assertEquals(skin, Math.round(0.75 * width(page, "slideIn")) + "px",
						page.getElementById("handleform:slideIn").getStyleElement("left").getValue());
			}
		}
	}

	@Test
	public void valueSubmits() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			client.getOptions().setCssEnabled(true);
			HtmlPage page = ExampleServer.open(client, "inputs.jsp?skin=newcool");
			drag(page, "slide", -0.2);
			mouse(page, "document", "mouseup", 0);
			HtmlTextInput input = (HtmlTextInput) page.getElementById("form:slideIn");
			input.setValue("");
			input.type("27");
			page = page.getElementById("form:save").click();
			assertEquals("30", page.getElementById("form:savedSlide").getTextContent());
			assertEquals("27", page.getElementById("form:savedSlideIn").getTextContent());
			assertEquals("30", value(page, "slide"));

			// a non-number comes back with its message, and the slider still drags
			page = ExampleServer.open(client, "inputs.jsp?skin=DEFAULT");
			((HtmlTextInput) page.getElementById("form:slideIn")).setValue("abc");
			page = page.getElementById("form:save").click();
			assertEquals("Conversion error occurred.", page.getElementById("form:slideInMessage").getTextContent());
			drag(page, "slideIn", -1);
			assertEquals("10", value(page, "slideIn"));
		}
	}
}
