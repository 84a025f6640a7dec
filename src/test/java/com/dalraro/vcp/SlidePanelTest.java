/*
 * Checks the slide panel items on slidepanel.jsp: which items open first, which switch on a header
 * click, and whether open state survives a submit and a skin change. states counts an item as open
 * or shut only when its content's display and the value of its hidden input agree. A disagreement
 * shows up as "?" in the result. clickHeader waits up to 2000 ms for background JavaScript and
 * returns the same page.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class SlidePanelTest {

	/** The items of the page's panels, each "open" or "shut" by its content and its posted state. */
	private static String states(HtmlPage page) {
		StringBuilder states = new StringBuilder();
		for (String item : new String[] {"news", "mail", "notes", "first", "second"}) {
			// The content is a direct child div of the item, so a nested item's content is not
			// picked up.
			DomElement content = page.getElementById("form:" + item).getFirstByXPath("div[contains(@class,'dalraro_slidePanelContent')]");
			String state = page.getElementById("slidePanelInputform:" + item).getAttribute("value");
			boolean shown = !content.getAttribute("style").contains("display: none");
			// For example, content shown while the input says "closed" gives " ?".
			states.append(shown && state.equals("opened") ? " open" : !shown && state.equals("closed") ? " shut" : " ?");
		}
		// trim removes the space placed before the first entry.
		return states.toString().trim();
	}

	private static HtmlPage clickHeader(WebClient client, HtmlPage page, String item) throws Exception {
		((DomElement) page.getElementById("form:" + item).getFirstByXPath(".//*[contains(@class,'dalraro_slidePanelHeader')]")).click();
		client.waitForBackgroundJavaScript(2000);
		return page;
	}

	@Test
	public void opensTheItemMarkedExpandedElseTheFirstAndSlidesOnHeaderClick() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "slidepanel.jsp");
			// At load mail and first are open. Clicking notes then closes mail, and clicking
			// second closes first.
			assertEquals("shut open shut open shut", states(page));
			assertTrue(page.asXml().contains(".dalraro_slidePanelBasicHeader{"));
			clickHeader(client, page, "notes");
			clickHeader(client, page, "second");
			assertEquals("shut shut open shut open", states(page));
		}
	}

	@Test
	public void openItemStaysOpenAfterSubmit() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			// News is opened and then the form submitted; the reloaded page still has news open,
			// next to first.
			HtmlPage page = clickHeader(client, ExampleServer.open(client, "slidepanel.jsp"), "news");
			page = page.getHtmlElementById("form:submit").click();
			assertEquals("open shut shut open shut", states(page));
		}
	}

	@Test
	public void skinLookDrawsHeadersFromTheSkinImages() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = clickHeader(client, ExampleServer.open(client, "slidepanel.jsp?skin=newcool"), "notes");
			// With newcool, clicking notes leaves notes and first open.
			assertEquals("shut shut open open shut", states(page));
			String styles = page.asXml();
			assertTrue(styles.contains("SlidePanelCornerImage") && styles.contains("SlidePanelBodyImage"));
			// Under this skin, each header is a table that is a direct child of the item.
			assertTrue(page.getElementById("form:news").getFirstByXPath("table[contains(@class,'dalraro_slidePanelSkinHeader')]") != null);
		}
	}
}
