package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextInput;
import org.junit.Test;

public class SuggestionBoxTest {

	/** Types into the page's fruit input and checks the rows shown, the pick and a text with no match. */
	private static void suggestsFruits(String path) throws Exception {
		try (WebClient client = ExampleServer.client()) {
			client.getOptions().setCssEnabled(true);
			HtmlPage page = ExampleServer.open(client, path);
			HtmlTextInput input = page.getHtmlElementById("form:fruit");
			HtmlElement popup = page.getHtmlElementById("form:suggestion");
			input.type("a");
			client.waitForBackgroundJavaScript(2000);
			assertFalse("under minChars", page.getHtmlElementById("form:suggestion").isDisplayed());
			input.type("p");
			client.waitForBackgroundJavaScript(2000);
			popup = page.getHtmlElementById("form:suggestion");
			assertTrue(popup.isDisplayed());
			assertEquals("Apple Apricot", popup.asNormalizedText().replaceAll("\\s+", " ").trim());
			((HtmlElement) popup.getElementsByTagName("tr").get(1)).click();
			assertEquals("Apricot", input.getValue());
			assertFalse(page.getHtmlElementById("form:suggestion").isDisplayed());
			input.type(",zz");
			client.waitForBackgroundJavaScript(2000);
			assertFalse(page.getHtmlElementById("form:suggestion").isDisplayed());
			assertEquals("", page.getHtmlElementById("form:suggestion").getTextContent());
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
}
