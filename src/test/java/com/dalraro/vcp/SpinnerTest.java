/*
 * Drives spinner fields on the inputs page by clicking their step buttons and reading the text
 * fields those buttons update. The click helper finds the buttons as children of an element in the
 * "buttonsform" container, while value reads the input from "form". One test repeats its checks
 * for two skins. The other submits through the save button and checks the saved value and the
 * conversion message.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class SpinnerTest {

	/**
	 * The cast requires the id to name a text input; an id that matches nothing ends in a
	 * NullPointerException at getValue.
	 */
	private static String value(HtmlPage page, String id) {
		return ((HtmlTextInput) page.getElementById("form:" + id)).getValue();
	}

	/** Clicks the up (0) or down (1) button of a spinner, the given number of times. */
	private static void click(HtmlPage page, String id, int button, int times) throws Exception {
		// Children are copied into a list so a button can be picked by index; an index past the
		// last child throws IndexOutOfBoundsException.
		List<DomElement> buttons = new ArrayList<>();
		page.getElementById("buttonsform:" + id).getChildElements().forEach(buttons::add);
		for (int i = 0; i < times; i++) {
			((HtmlElement) buttons.get(button)).click();
		}
	}

	@Test
	public void buttonsStepWithinBoundsAndRespectManualInputAndDisabled() throws Exception {
		for (String skin : new String[] {"DEFAULT", "newcool"}) {
			try (WebClient client = ExampleServer.client()) {
				HtmlPage page = ExampleServer.open(client, "inputs.jsp?skin=" + skin);
				// outside controls, 4 in 0..10 by 2, cycled: stops at 10, then wraps both ways
				assertNotNull(page.getElementById("forform:spin"));
				// Starting at 4 with step 2, three up clicks give 6, 8 and 10. One more up wraps
				// to 0, and one down from 0 wraps back to 10.
				click(page, "spin", 0, 3);
				assertEquals(skin, "10", value(page, "spin"));
				click(page, "spin", 0, 1);
				assertEquals(skin, "0", value(page, "spin"));
				click(page, "spin", 1, 1);
				assertEquals(skin, "10", value(page, "spin"));
				// inside controls, 3 in 1..5, not cycled: stays at the bound; typing is refused
				click(page, "fixed", 0, 4);
				// From 3, four up clicks would reach 7 but stop at 5; five down clicks would reach
				// -2 but stop at 1.
				assertEquals(skin, "5", value(page, "fixed"));
				click(page, "fixed", 1, 5);
				assertEquals(skin, "1", value(page, "fixed"));
				// (HtmlUnit types into read-only fields; browsers do not)
				assertTrue(skin, ((HtmlTextInput) page.getElementById("form:fixed")).isReadOnly());
				assertFalse(skin, ((HtmlTextInput) page.getElementById("form:spin")).isReadOnly());
				// disabled does not move; a width in px keeps the field borderless
				click(page, "off", 0, 1);
				assertEquals(skin, "7", value(page, "off"));
				assertEquals(skin, "border:0px;width:40px;", page.getElementById("form:off").getAttribute("style"));
				// the button images of both positions are drawn
				assertEquals(skin, skin.equals("DEFAULT") ? 2 : 8, page.getElementsByTagName("img").size());
				for (DomElement image : page.getElementsByTagName("img")) {
					Page drawn = client.getPage(page.getFullyQualifiedUrl(image.getAttribute("src")));
					assertEquals(skin + " " + image.getAttribute("src"), 200, drawn.getWebResponse().getStatusCode());
					assertEquals("image/gif", drawn.getWebResponse().getContentType());
				}
			}
		}
	}

	@Test
	public void valueSubmitsAndUnconvertibleEntryGivesMessage() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "inputs.jsp?skin=newcool");
			// One up click from the starting 4 gives 6, which the save submit must keep both in
			// the saved output and in the field.
			click(page, "spin", 0, 1);
			page = page.getElementById("form:save").click();
			assertEquals("6", page.getElementById("form:savedSpin").getTextContent());
			assertEquals("6", value(page, "spin"));

			HtmlTextInput input = (HtmlTextInput) page.getElementById("form:spin");
			// Clearing first makes type start from an empty field, so the entry is exactly "abc".
			input.setValue("");
			input.type("abc");
			page = page.getElementById("form:save").click();
			// The unconvertible entry must produce a non-empty message and be shown again as
			// typed. The saved value must stay at 6 from the earlier submit.
			assertTrue(page.getElementById("form:spinMessage").getTextContent().length() > 0);
			assertEquals("abc", value(page, "spin"));
			assertEquals("6", page.getElementById("form:savedSpin").getTextContent());
		}
	}
}
