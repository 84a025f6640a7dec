/*
 * Drives the example calendar page in HtmlUnit against the server from ExampleServer, and checks
 * four things: the month drawn for the bound value, the look set on the page, client-side month
 * paging, and what reaches the bean after a submit. The helpers part and day find pieces inside
 * the popup calendar's div by XPath, and the test fails when nothing matches. Every test opens its
 * own WebClient in try-with-resources, so each client is closed even when an assertion fails.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class CalendarTest {

	/**
	 * The xpath is appended to the calendar div's path, so it must begin with "/" or "//". An
	 * empty match fails with the xpath as the message, so a missing part names itself; otherwise
	 * the first match is returned.
	 */
	private static HtmlElement part(HtmlPage page, String xpath) {
		List<HtmlElement> found = page.getByXPath("//div[@id='popupform:date']" + xpath);
		assertFalse(xpath, found.isEmpty());
		return found.get(0);
	}

	/**
	 * Matches on the exact cell text, so day 2 gives text()='2' and never matches "20". The class
	 * is tested with contains, so a day that also carries dalraro_calendar_selected still matches.
	 */
	private static HtmlElement day(HtmlPage page, int day) {
		return part(page, "//td[contains(@class,'dalraro_calendar_day') and text()='" + day + "']");
	}

	@Test
	public void showsValueMonthWithPageOptionsAndMoves() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "calendar.jsp");
			// The value 15.03.2007 decides the month shown, March 2007, with German month and day
			// names.
			assertEquals("15.03.2007", part(page, "//span[@class='dalraro_calendar_headerdate']").asNormalizedText());
			assertEquals("März 2007", part(page, "//td[@class='dalraro_calendar_caption']").asNormalizedText());
			assertEquals("MoDiMiDoFrSaSo", part(page, "//tr[@class='dalraro_calendar_daynames']").getTextContent());
			// 1 March 2007 is a Thursday: three empty cells before it in a week from Monday
			assertEquals("1", part(page, "//tr[@class='dalraro_calendar_week']/td[4]").asNormalizedText());
			// The width set on the component appears in the inline style of the outer div, whose
			// id is popupform:date.
			assertTrue(page.getElementById("popupform:date").getAttribute("style").contains("220px"));
			assertTrue(part(page, "//tr[@class='dalraro_calendar_toolbar']").getAttribute("style").contains("bold"));
			// Day 15 is the value's day. It and its row are checked for their own colours, and day
			// 17, a Saturday in March 2007, is checked for gray.
			assertTrue(day(page, 15).getAttribute("style").contains("yellow"));
			assertTrue(day(page, 15).getParentNode().getAttributes().getNamedItem("style").getNodeValue().contains("#eeeeee"));
			assertTrue(day(page, 17).getAttribute("style").contains("gray"));

			// The page is not reassigned, so paging happens in place on the client: next goes from
			// March to April, and two prev clicks go back past March to February.
			part(page, "//td[@class='dalraro_calendar_next']").click();
			assertEquals("April 2007", part(page, "//td[@class='dalraro_calendar_caption']").asNormalizedText());
			part(page, "//td[@class='dalraro_calendar_prev']").click();
			part(page, "//td[@class='dalraro_calendar_prev']").click();
			assertEquals("Februar 2007", part(page, "//td[@class='dalraro_calendar_caption']").asNormalizedText());
		}
	}

	@Test
	public void pickedDayIsStoredInTheBean() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "calendar.jsp?skin=newcool");
			// Clicking day 20 only changes the form on the client, so the submit is what sends it.
			// The click returns the new page, which replaces the old one.
			day(page, 20).click();
			page = page.getHtmlElementById("form:submit").click();
			assertEquals("20.03.2007", page.getHtmlElementById("form:stored").asNormalizedText());
			// The page rendered after the submit marks the stored day as selected.
			assertTrue(day(page, 20).getAttribute("class").contains("dalraro_calendar_selected"));
			// the chameleon look draws the parts on the skin's backgrounds
			String css = page.getByXPath("//link[@rel='stylesheet']/@href").get(0).toString();
			assertTrue(css, css.contains("html_chameleon/templates/calendar/styles.xml"));
		}
	}

	@Test
	public void valueThatDoesNotConvertGivesTheConverterMessage() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "calendar.jsp");
			((DomElement) page.getByXPath("//input[@name='form:date']").get(0)).setAttribute("value", "31.02.2007");
			page = page.getHtmlElementById("form:submit").click();
			assertFalse(page.getHtmlElementById("form:message").asNormalizedText().isEmpty());
			// The failed conversion leaves the bean at the page's starting value.
			assertEquals("15.03.2007", page.getHtmlElementById("form:stored").asNormalizedText());
		}
	}
}
