/*
 * Checks tab panels on the tabs page in three modes: client switching, server switching by a full
 * submit, and ajax switching with lazy tabs. pageRequests wraps the client's connection to record
 * the method of each request to tabs.jsp, so tests can count the round trips a click made. content
 * and shown read a pane's text and whether its style hides it. The skin test checks that images
 * are served as GIFs and then reuses switchesTheSameWay for newcool and oldfaithful. Reopening
 * tabs.jsp with the same client shows the value chosen before.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.util.WebConnectionWrapper;
import org.junit.Test;

public class TabPanelTest {

	/** The requests for the page itself (full or ajax), in order. */
	private static List<String> pageRequests(WebClient client) {
		// The list is returned while the wrapper keeps adding to it, so callers see the requests
		// made after the call.
		final List<String> requests = new ArrayList<String>();
		// Constructing the wrapper replaces the client's connection; only paths containing
		// "tabs.jsp" are recorded, so image and stylesheet fetches do not count.
		new WebConnectionWrapper(client) {
			public WebResponse getResponse(WebRequest request) throws IOException {
				if (request.getUrl().getPath().contains("tabs.jsp")) {
					requests.add(request.getHttpMethod().toString());
				}
				return super.getResponse(request);
			}
		};
		return requests;
	}

	private static String content(HtmlPage page, String pane) {
		return page.getElementById("form:" + pane).asNormalizedText();
	}

	private static boolean shown(HtmlPage page, String tab) {
		// A tab counts as shown unless its style attribute contains "none", as in a display:none
		// rule.
		return !page.getElementById("form:" + tab).getAttribute("style").contains("none");
	}

	@Test
	public void rendersTheSelectedTabAndNeverADisabledOne() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=DEFAULT");
			// value binding
			assertTrue(content(page, "server").contains("Gamma content"));
			assertFalse(content(page, "server").contains("Alpha content"));
			// selectedTab
			assertTrue(shown(page, "y"));
			assertFalse(shown(page, "x"));
			// the first enabled tab; the disabled one has no id and no onclick
			assertTrue(content(page, "ajax").contains("Pi content"));
			assertFalse(content(page, "ajax").contains("Off content"));
			// The disabled tab's label carries no id, so the lookup by form:p0_lbl yields null.
			assertNull(page.getElementById("form:p0_lbl"));
		}
	}

	@Test
	public void clientSwitchingNeedsNoRequestAndReachesTheValueOnSubmit() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=DEFAULT");
			List<String> requests = pageRequests(client);
			// assertSame proves the click left the same page in place, and the empty list proves
			// no request reached tabs.jsp.
			assertSame(page, ((HtmlElement) page.getElementById("form:x_lbl")).click());
			assertTrue(requests.isEmpty());
			assertTrue(shown(page, "x"));
			assertFalse(shown(page, "y"));
			// Submitting the form carries the client-side choice to the server, which reports "x"
			// in clientTab and renders x as shown.
			page = ((HtmlElement) page.getElementById("form:submit")).click();
			assertEquals("x", page.getElementById("form:clientTab").asNormalizedText());
			assertTrue(shown(page, "x"));
		}
	}

	@Test
	public void serverSwitchingFiresTheTabsListenerAndAction() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=DEFAULT");
			// Clicking a server tab label returns a new page whose message lists the listener for
			// tab a and then the action.
			page = ((HtmlElement) page.getElementById("form:a_lbl")).click();
			assertEquals("listener a, action", page.getElementById("form:message").asNormalizedText());
			assertTrue(content(page, "server").contains("Alpha content"));
			assertFalse(content(page, "server").contains("Gamma content"));
			// the bound value got the chosen tab in the same request
			page = ExampleServer.open(client, "tabs.jsp");
			assertTrue(content(page, "server").contains("Alpha content"));
			assertEquals("listener a, action", page.getElementById("form:message").asNormalizedText());
		}
	}

	@Test
	public void ajaxSwitchingRerendersThePanelAndLazyTabsLoadOnce() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=DEFAULT");
			List<String> requests = pageRequests(client);
			((HtmlElement) page.getElementById("form:q_lbl")).click();
			// The ajax answer is applied by background JavaScript, so the test waits up to 5000
			// ms. Exactly one request to tabs.jsp must have been made.
			client.waitForBackgroundJavaScript(5000);
			assertTrue(content(page, "ajax"), content(page, "ajax").contains("Qu content: listener q"));
			assertFalse(content(page, "ajax").contains("Pi content"));
			assertEquals(1, requests.size());
			// the bound value got the chosen tab in the same request
			page = ExampleServer.open(client, "tabs.jsp");
			assertTrue(content(page, "ajax").contains("Qu content"));
			// Cleared because the reopen above was recorded too, so the lazy-tab counts below
			// start from zero.
			requests.clear();

			// Lazy tab l2 is empty until first selected; that first selection loads its content
			// with one request.
			assertEquals("", content(page, "l2"));
			((HtmlElement) page.getElementById("form:l2_lbl")).click();
			client.waitForBackgroundJavaScript(5000);
			assertEquals("Two content", content(page, "l2"));
			assertTrue(shown(page, "l2"));
			assertEquals(1, requests.size());
			((HtmlElement) page.getElementById("form:l1_lbl")).click();
			((HtmlElement) page.getElementById("form:l2_lbl")).click();
			client.waitForBackgroundJavaScript(5000);
			// Switching to l1 and back to l2 leaves the count at 1, so the already loaded l2 is
			// not fetched again.
			assertEquals(1, requests.size());
			assertTrue(shown(page, "l2"));
			assertFalse(shown(page, "l1"));
		}
	}

	@Test
	public void newcoolAndOldfaithfulDrawTheirImagesAndSwitchTheSameWay() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=newcool");
			// The newcool stylesheet is found by a link whose href contains "newcool" and is
			// fetched as text.
			String css = fetch(client, page, page.querySelector("link[href*=newcool]").getAttributes()
					.getNamedItem("href").getNodeValue()).getContentAsString();
			// Because the leading .* is greedy and (?s) lets it span lines, this extracts the last
			// url(...) whose path contains TabCornerImage. With no match, the whole stylesheet
			// text is passed on as the URI.
			assertGif(client, page, css.replaceFirst("(?s).*url\\((\\S+TabCornerImage\\S+)\\).*", "$1"));
			switchesTheSameWay(client, page, true);
		}
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=oldfaithful");
			String active = page.getElementById("form:y_lbl").getAttribute("src");
			assertTrue(active, active.contains("ActiveTabImage"));
			assertGif(client, page, active);
			// a tab with no label still gets its image
			assertGif(client, page, page.getElementById("form:l3_lbl").getAttribute("src"));
			switchesTheSameWay(client, page, false);
		}
	}

	private static WebResponse fetch(WebClient client, HtmlPage page, String uri) throws Exception {
		// loadWebResponse fetches without building a page, so stylesheets and images can be read
		// as text or checked by content type.
		return client.loadWebResponse(new WebRequest(page.getFullyQualifiedUrl(uri)));
	}

	private static void assertGif(WebClient client, HtmlPage page, String uri) throws Exception {
		assertEquals("image/gif", fetch(client, page, uri).getContentType());
	}

	private static int cornerHeight(HtmlElement label) {
		String style = ((HtmlElement) label.querySelector(".dalraro_tab_corner")).getAttribute("style");
		// Takes the digits before "px" in the corner's height style. With no such height, the
		// whole style string reaches parseInt and throws NumberFormatException.
		return Integer.parseInt(style.replaceFirst("(?s).*height:\\s*(\\d+)px.*", "$1"));
	}

	private static void switchesTheSameWay(WebClient client, HtmlPage page, boolean corners) throws Exception {
		List<String> requests = pageRequests(client);
		HtmlElement label = (HtmlElement) page.getElementById("form:x_lbl");
		// Corner heights are measured only for newcool; for oldfaithful the height stays 0 and is
		// never compared.
		int height = corners ? cornerHeight(label) : 0;
		label.click();
		assertTrue(requests.isEmpty());
		if (corners) {
			// newcool's active label has corners 6px higher
			assertEquals(height + 6, cornerHeight(label));
		} else {
			// oldfaithful's label shows its active image
			String image = label.getAttribute("src");
			assertTrue(image, image.contains("ActiveTabImage") && !image.contains("InactiveTabImage"));
		}
		assertTrue(shown(page, "x"));
		assertFalse(shown(page, "y"));
		// A server switch to tab a then reloads the page and must show Alpha content and the same
		// listener message in either skin.
		page = ((HtmlElement) page.getElementById("form:a_lbl")).click();
		assertTrue(content(page, "server").contains("Alpha content"));
		assertEquals("listener a, action", page.getElementById("form:message").asNormalizedText());
	}
}
