/*
 * Checks the panel menu on panelmenu.jsp: nesting depth, icons, styles, opening and closing on the
 * client with only one node open at a time, open state kept across a submit, and item actions by
 * submit and by Ajax. Open state is read from hidden inputs named panelMenuInput plus the id, with
 * "opened" or "closed" as their value. The helpers read one thing from the element with the given
 * id: indent cells, icon src, class, inline style, or the live style.display through JavaScript.
 * click always returns whatever page the window now holds.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class PanelMenuTest {

	@Test
	public void rendersNestedNodesAndItemsWithIconsIndentsAndBackgrounds() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "panelmenu.jsp");
			// Depth equals the number of indent cells: files 0, open 1, report 2.
			assertEquals(0, indents(page, "form:files"));
			assertEquals(1, indents(page, "form:open"));
			assertEquals(2, indents(page, "form:report"));
			// a node's value is text
			assertTrue(page.getElementById("form:edit").getTextContent().contains("Edit <Alt+E>"));
			// iconItem="square" on the left; the opened top-level node's square on the right
			assertTrue(icon(page, "form:open", 0).contains("PanelMenuIconSquare"));
			assertTrue(icon(page, "form:files", 1).contains("PanelMenuIconSquare"));
			assertTrue(icon(page, "form:files", 0).contains("PanelMenuIconBasic"));
			// an item's own icon only on its side (iconPositionTopLevel="right")
			assertTrue(icon(page, "form:help", 0).contains("PanelMenuIconBasic"));
			assertTrue(icon(page, "form:help", 1).contains("PanelMenuIconSquare"));
			// The icon URL serves a GIF.
			assertEquals("image/gif", client.getPage(page.getFullyQualifiedUrl(icon(page, "form:open", 0)))
					.getWebResponse().getContentType());
			// graphic top level, color below
			assertTrue(cls(page, "form:files").contains("dalraroPanelMenuHeaderGraphicStyle"));
			assertTrue(cls(page, "form:open").contains("dalraroPanelMenuItemColorStyle"));
			assertTrue(style(page, "form:help").contains("PanelMenuHeaderImage"));
			// a leaf with an action keeps the pointer
			assertTrue(style(page, "form:open").indexOf("cursor") < 0);
			// Checks the raw response text rather than the DOM for this rule.
			assertTrue(page.getWebResponse().getContentAsString().contains(".dalraroPanelMenuHeaderBorderformImenu{"));
			// rows below closed nodes are hidden
			assertTrue(style(page, "form:report").contains("none"));
			assertTrue(style(page, "form:copy").contains("none"));
		}
	}

	@Test
	public void nodeOpensAndClosesAndTheStateSurvivesPostback() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "panelmenu.jsp");
			// Clicking recent opens it on the client, so report's display becomes "" (unset).
			click(page, "form:recent");
			assertEquals("", display(page, "form:report"));
			// singleOpen: opening "edit" closes "files" with everything below it
			click(page, "form:edit");
			assertEquals("", display(page, "form:copy"));
			assertEquals("none", display(page, "form:open"));
			assertEquals("none", display(page, "form:report"));
			assertEquals("closed", page.getElementById("panelMenuInputform:files").getAttribute("value"));
			// Clicking copy submits. The new page keeps edit open and files shut, with edit's
			// input at "opened".
			page = click(page, "form:copy");
			assertEquals("", display(page, "form:copy"));
			assertEquals("none", display(page, "form:open"));
			assertEquals("opened", page.getElementById("panelMenuInputform:edit").getAttribute("value"));
			assertTrue(icon(page, "form:recent", 0).contains("PanelMenuIconSquare"));
			// Clicking the open edit again closes it, so paste is hidden.
			click(page, "form:edit");
			assertEquals("none", display(page, "form:paste"));
		}
	}

	@Test
	public void itemFiresActionAndActionListener() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = click(ExampleServer.open(client, "panelmenu.jsp"), "form:open");
			// The listener runs before the action, so its text comes first.
			assertEquals("listener open, action", page.getElementById("form:last").asNormalizedText());
		}
	}

	@Test
	public void ajaxItemFiresActionInAnAjaxRequest() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "panelmenu.jsp");
			click(page, "form:edit");
			// The Ajax item leaves the same page in the window.
			assertSame(page, click(page, "form:paste"));
			client.waitForBackgroundJavaScript(5000);
			assertEquals("listener paste, action", page.getElementById("form:last").asNormalizedText());
		}
	}

	private static HtmlPage click(HtmlPage page, String id) throws Exception {
		page.getHtmlElementById(id).click();
		// The page the click returns is ignored. The window's current page covers both an in-place
		// change and a submit that loads a new page.
		return (HtmlPage) page.getEnclosingWindow().getEnclosedPage();
	}

	private static int indents(HtmlPage page, String id) {
		return page.getHtmlElementById(id).getByXPath(".//td[@class='dalraroPanelMenuIndent']").size();
	}

	private static String icon(HtmlPage page, String id, int position) {
		return ((HtmlElement) page.getHtmlElementById(id)
				.getByXPath("./tbody/tr/td[not(@class)]/img").get(position)).getAttribute("src");
	}

	private static String cls(HtmlPage page, String id) {
		return page.getHtmlElementById(id).getAttribute("class");
	}

	private static String style(HtmlPage page, String id) {
		return page.getHtmlElementById(id).getAttribute("style");
	}

	private static String display(HtmlPage page, String id) {
		// style.display returns "" when the inline display is unset, which the tests read as
		// shown.
		return page.executeJavaScript("document.getElementById('" + id + "').style.display")
				.getJavaScriptResult().toString();
	}
}
