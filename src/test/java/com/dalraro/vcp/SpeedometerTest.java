/*
 * Opens the slidepanel page and checks three gauges whose form ids are the zone names. Each
 * gauge's style must name the speedometer background image, and its first img must point at that
 * zone's arrow.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class SpeedometerTest {

	@Test
	public void showsGaugeWithTheArrowOfItsZone() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "slidepanel.jsp");
			// the zone is red, green, or yellow when not set
			for (String zone : new String[] {"red", "green", "yellow"}) {
				HtmlElement gauge = page.getHtmlElementById("form:" + zone);
				assertTrue(gauge.getAttribute("style").contains("speedometer/images/background.jpg"));
				String arrow = ((HtmlElement) gauge.getElementsByTagName("img").get(0)).getAttribute("src");
				assertTrue(arrow, arrow.endsWith("/arrow_" + zone + ".gif"));
				// Fetching the arrow with the same client checks that the src resolves to a GIF,
				// not only that it is written.
				assertEquals("image/gif", client.getPage(page.getFullyQualifiedUrl(arrow))
						.getWebResponse().getContentType());
			}
		}
	}
}
