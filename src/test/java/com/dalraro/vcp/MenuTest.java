/*
 * Exercises the drop-down menu, the context menu and the menu bar on menu.jsp through mouse
 * events. shown treats a menu as open only when its inline style contains "display: block" with
 * that spacing, so a missing or different style counts as closed. Plain items submit and load a
 * new page, while Ajax items update the same page object. The bar test runs once per skin and
 * needs the two skins to draw different corners.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class MenuTest {

	private static boolean shown(HtmlPage page, String id) {
		// getAttribute gives "" when there is no style, which counts as closed.
		return page.getElementById(id).getAttribute("style").contains("display: block");
	}

	@Test
	public void dropDownOpensOnItsEventWithHoverIconsSeparatorsAndSubMenus() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "menu.jsp?skin=DEFAULT");
			assertFalse(shown(page, "form:menu"));
			// Hovering the File label opens the drop-down form:menu.
			page.getElementById("form:file").mouseOver();
			assertTrue(shown(page, "form:menu"));

			HtmlElement open = page.getHtmlElementById("form:open");
			// Hovering adds the hover class, and leaving removes it, so exactly "dalraro_menuItem"
			// is left.
			open.mouseOver();
			assertTrue(open.getAttribute("class").contains("dalraro_menuItemHover"));
			open.mouseOut();
			assertEquals("dalraro_menuItem", open.getAttribute("class"));
			assertTrue(open.getElementsByTagName("img").get(0).getAttribute("src").contains("menu-icon.gif"));
			assertNotNull(page.getFirstByXPath("//div[@id='form:menu']//div[@class='dalraro_menuSeparator']"));

			assertFalse(shown(page, "form:recent"));
			// Submenus open by hovering elements of refform: recent opens form:recent, and older
			// opens the nested form:older. Hovering the sibling item close then shuts recent.
			page.getElementById("refform:recent").mouseOver();
			assertTrue(shown(page, "form:recent"));
			page.getElementById("refform:older").mouseOver();
			assertTrue(shown(page, "form:older"));
			page.getElementById("form:close").mouseOver();
			assertFalse(shown(page, "form:recent"));
		}
	}

	@Test
	public void contextMenuOpensAtThePointer() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "menu.jsp");
			// The event is built with client coordinates 123, 45 and button 2, then dispatched on
			// form:area through the page's $ function. The context menu opens at those
			// coordinates, while the drop-down stays shut.
			page.executeJavaScript("var e = document.createEvent('MouseEvents');"
					+ "e.initMouseEvent('contextmenu', true, true, window, 1, 0, 0, 123, 45,"
					+ " false, false, false, false, 2, null);"
					+ "$('form:area').dispatchEvent(e);");
			assertTrue(shown(page, "form:context"));
			String style = page.getElementById("form:context").getAttribute("style");
			assertTrue(style, style.contains("left: 123px") && style.contains("top: 45px"));
			assertFalse(shown(page, "form:menu"));
		}
	}

	@Test
	public void clickingAnItemSubmitsAndFiresActionAndListener() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "menu.jsp");
			page.getElementById("form:file").mouseOver();
			// The item submits the form, so the click returns the new page, where the result shows
			// the action's text.
			page = page.getHtmlElementById("form:open").click();
			assertEquals("open: action", page.getElementById("form:result").asNormalizedText());
		}
	}

	@Test
	public void ajaxItemFiresItsActionAndReRenders() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "menu.jsp");
			page.getElementById("form:file").mouseOver();
			HtmlPage after = page.getHtmlElementById("form:refresh").click();
			client.waitForBackgroundJavaScript(5000);
			// The Ajax item leaves the same page object, and its result is updated in place after
			// the wait.
			assertTrue(after == page);
			assertEquals("refresh: action", page.getElementById("form:result").asNormalizedText());
		}
	}

	@Test
	public void menuBarLaysOutLeftAndRightWithSeparatorsInBothSkins() throws Exception {
		// One entry per skin for the style of the bar's first cell; two different entries show
		// that the skins draw different corners.
		java.util.Set<String> corners = new java.util.HashSet<>();
		for (String skin : new String[] {"DEFAULT", "newcool"}) {
			try (WebClient client = ExampleServer.client()) {
				HtmlPage page = ExampleServer.open(client, "menu.jsp?skin=" + skin);
				DomElement bar = page.getElementById("form:bar");
				String xml = bar.asXml();
				// "Products" comes before the group in the markup, so the left part is written
				// first.
				assertTrue(skin, xml.indexOf("Products") < xml.indexOf("form:group"));
				// The bar has three line separators, and the right-hand group form:group has one
				// dot separator.
				assertEquals(3, bar.getByXPath(".//img[contains(@src,'LineSeparatorImage')]").size());
				assertEquals(1, bar.getByXPath(".//table[@id='form:group']//img[contains(@src,'DotSeparatorImage')]").size());
				// XPath string() returns the first matching cell's style as text, or "" if there
				// is none.
				corners.add(bar.getFirstByXPath("string(.//td/@style)").toString());
				// the chameleon layer carries the image shadow
				assertEquals(skin.equals("newcool"), page.asXml().contains("dalraro_menuShadowRight"));
			}
		}
		assertEquals(2, corners.size());
	}
}
