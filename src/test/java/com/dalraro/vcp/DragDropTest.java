/*
 * Drags elements of dnd.jsp onto a drop zone with HtmlUnit mouse events, then reads form:dropped
 * and form:messages to see what the zone's action received. drop presses the mouse on the source,
 * then moves and releases it over the zone, and waits for any Ajax request the drop sends. The
 * labels show each value with its Java class name, which shows whether conversion took place.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class DragDropTest {

	@Test
	public void dropOnAcceptingZoneFiresActionWithConvertedValue() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "dnd.jsp");
			// The value of form:seven arrives converted to an Integer.
			drop(client, page, "form:seven");
			assertEquals("Dropped: 7 (java.lang.Integer)", text(page, "form:dropped"));
		}
	}

	@Test
	public void refusedDropDoesNothingAndUnconvertibleValueShowsError() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "dnd.jsp");
			// The zone refuses the letter, so no request is made and the label keeps "nothing".
			drop(client, page, "form:letter");
			assertEquals("Dropped: nothing", text(page, "form:dropped"));
			// The word reaches the action as an unconverted String, while the messages start with
			// the conversion error.
			drop(client, page, "form:word");
			assertEquals("Dropped: abc (java.lang.String)", text(page, "form:dropped"));
			assertTrue(text(page, "form:messages").startsWith("Error conversion"));
		}
	}

	@Test
	public void dragShapeFollowsPointerAndDrops() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "dnd.jsp");
			HtmlElement zone = (HtmlElement) page.getElementById("form:zone");
			HtmlElement shape = (HtmlElement) page.getElementById("form:click:_cursor");
			((HtmlElement) page.getElementById("form:click")).mouseDown();
			String start = shape.getAttribute("style");
			zone.mouseMove();
			String style = shape.getAttribute("style");
			assertTrue(style, style.contains("visibility: visible") && !style.equals(start));
			zone.mouseUp();
			client.waitForBackgroundJavaScript(5000);
			// Releasing over the zone drops this element's value, an Integer 42.
			assertEquals("Dropped: 42 (java.lang.Integer)", text(page, "form:dropped"));
		}
	}

	/** Drags the element onto the drop zone and waits for the Ajax request it may send. */
	private static void drop(WebClient client, HtmlPage page, String from) throws Exception {
		HtmlElement zone = (HtmlElement) page.getElementById("form:zone");
		((HtmlElement) page.getElementById(from)).mouseDown();
		zone.mouseMove();
		zone.mouseUp();
		// Waits up to 5000 ms; a refused drop sends nothing, so the wait just ends.
		client.waitForBackgroundJavaScript(5000);
	}

	private static String text(HtmlPage page, String id) {
		return page.getElementById(id).asNormalizedText();
	}
}
