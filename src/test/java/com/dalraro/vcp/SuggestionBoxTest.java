/*
 * Exercises the fruit suggestion box: typing into the input sends background requests whose
 * answers fill a popup table. Each check waits for background JavaScript before reading the popup.
 * The shared helper runs one scenario against both the JSP and the Facelets page. Other tests
 * check row classes, header and footer, and that an answer arriving after a keyboard pick stays
 * hidden. The late-answer test holds one request inside a wrapped web connection and lets it go
 * through two latches.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.htmlunit.javascript.host.event.KeyboardEvent;
import org.htmlunit.util.WebConnectionWrapper;
import org.junit.Test;

public class SuggestionBoxTest {

	/** Types into the page's fruit input and checks the rows shown, the pick and a text with no match. */
	private static void suggestsFruits(String path) throws Exception {
		try (WebClient client = ExampleServer.client()) {
			// isDisplayed below depends on styles, so CSS is switched on here.
			client.getOptions().setCssEnabled(true);
			HtmlPage page = ExampleServer.open(client, path);
			assertTrue(page.asNormalizedText().contains("Skin: DEFAULT Fruits, separated by commas:"));
			HtmlTextInput input = page.getHtmlElementById("form:fruit");
			HtmlElement popup = page.getHtmlElementById("form:suggestion");
			input.type("a");
			// Each type is followed by a wait of up to 2000 ms, so the background answer has
			// arrived before the popup is read.
			client.waitForBackgroundJavaScript(2000);
			// With only "a" typed the popup stays hidden; adding "p" makes "ap", which shows the
			// rows Apple and Apricot.
			assertFalse("under minChars", page.getHtmlElementById("form:suggestion").isDisplayed());
			input.type("p");
			client.waitForBackgroundJavaScript(2000);
			// The popup is looked up again after each answer rather than reusing the earlier
			// reference, since the answer may replace the element.
			popup = page.getHtmlElementById("form:suggestion");
			assertTrue(popup.isDisplayed());
			HtmlElement rows = popup.getElementsByTagName("tbody").get(0);
			assertEquals("Apple Apricot", rows.asNormalizedText().replaceAll("\\s+", " ").trim());
			((HtmlElement) rows.getElementsByTagName("tr").get(1)).click();
			assertEquals("Apricot", input.getValue());
			assertFalse(page.getHtmlElementById("form:suggestion").isDisplayed());
			// After the comma a new fruit begins; "zz" matches nothing, so the popup stays hidden
			// with an empty body.
			input.type(",zz");
			client.waitForBackgroundJavaScript(2000);
			assertFalse(page.getHtmlElementById("form:suggestion").isDisplayed());
			assertEquals("", page.getHtmlElementById("form:suggestion").getElementsByTagName("tbody").get(0).getTextContent());
		}
	}

	@Test
	public void suggestsInJsp() throws Exception {
		suggestsFruits("suggestion.jsp");
	}

	@Test
	public void suggestsInFacelets() throws Exception {
		suggestsFruits("suggestion.xhtml");
	}

	@Test
	public void rendersRowClassesHeaderAndFooter() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "suggestion.jsp");
			page.<HtmlTextInput>getHtmlElementById("form:fruit").type("ap");
			client.waitForBackgroundJavaScript(2000);
			HtmlElement popup = page.getHtmlElementById("form:suggestion");
			assertEquals("Fruit", popup.getElementsByTagName("th").get(0).asNormalizedText());
			// Row 0 is the header row, so rows 1 and 2 are the first two entries, classed odd and
			// then even.
			assertEquals("dalraro_suggestionbox_entry odd", popup.getElementsByTagName("tr").get(1).getAttribute("class"));
			assertEquals("dalraro_suggestionbox_entry even", popup.getElementsByTagName("tr").get(2).getAttribute("class"));
			// the tag's footer text
			assertEquals("Type a comma for another fruit", popup.getElementsByTagName("tfoot").get(0).asNormalizedText());
		}
	}

	/** Holds the answer for "pea" until Peach is picked with the keys: the late answer stays hidden. */
	@Test
	public void dropsAnswerAfterPick() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			client.getOptions().setCssEnabled(true);
			CountDownLatch held = new CountDownLatch(1);
			CountDownLatch release = new CountDownLatch(1);
			// The anonymous wrapper installs itself as the client's connection when constructed,
			// so it needs no variable. A request whose body contains "suggestion=pea" signals
			// held, then blocks until release opens.
			new WebConnectionWrapper(client) {
				public WebResponse getResponse(WebRequest request) throws IOException {
					if (String.valueOf(request.getRequestBody()).contains("suggestion=pea")) {
						held.countDown();
						try {
							release.await();
						} catch (InterruptedException e) {
							// An interrupt while waiting is passed on as an IOException, the
							// checked exception getResponse may throw.
							throw new IOException(e);
						}
					}
					return super.getResponse(request);
				}
			};
			HtmlPage page = ExampleServer.open(client, "suggestion.xhtml");
			HtmlTextInput input = page.getHtmlElementById("form:fruit");
			// The answer for "pe" fills the popup first, so Down and Return can pick Peach while
			// the "pea" request is still held.
			input.type("pe");
			client.waitForBackgroundJavaScript(2000);
			input.type("a");
			// Waiting on held, for up to 5 seconds, proves the "pea" request is blocked in the
			// wrapper before the keys are pressed.
			assertTrue(held.await(5, TimeUnit.SECONDS));
			input.type(KeyboardEvent.DOM_VK_DOWN);
			input.type(KeyboardEvent.DOM_VK_RETURN);
			assertEquals("Peach", input.getValue());
			// The held answer is released only after the pick, so it arrives late; the popup must
			// stay hidden once it is handled.
			release.countDown();
			client.waitForBackgroundJavaScript(2000);
			assertFalse(page.getHtmlElementById("form:suggestion").isDisplayed());
		}
	}
}
