/*
 * Checks the debug console on console.jsp: the startup request parameter, the Ctrl+Shift+L hotkey,
 * the minimize, restore and hide links, the variables panel and the Ajax log panel. shown reports
 * the visibility of the full console and of the minimized bar together as one string. Tests that
 * look at visibility use the local client(), because isDisplayed only follows the page's display
 * styles once CSS is on, and ExampleServer.client turns CSS off.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.Keyboard;
import org.htmlunit.javascript.host.event.KeyboardEvent;
import org.junit.Test;

public class DebugConsoleTest {

	/**
	 * Same client as ExampleServer.client, with CSS switched back on so that elements hidden by
	 * stylesheet or inline display rules report as not displayed.
	 */
	private static WebClient client() {
		WebClient client = ExampleServer.client();
		client.getOptions().setCssEnabled(true);
		return client;
	}

	/** Whether the full console and the minimized bar are shown. */
	private static String shown(HtmlPage page) {
		// For example, "false/true" means the full console is hidden and the minimized bar is
		// shown.
		return page.getHtmlElementById("console").isDisplayed() + "/" + page.getHtmlElementById("console_mini").isDisplayed();
	}

	private static HtmlElement link(HtmlPage page, String consoleFunction) {
		// The "(" after the function name stops a name from matching a longer function that starts
		// with it. getFirstByXPath returns null when no link matches, so the click that follows
		// would throw.
		return page.getFirstByXPath("//a[contains(@onclick,'Dalraro.DebugConsole." + consoleFunction + "(')]");
	}

	@Test
	public void opensInStartupStateAndSwitchesViews() throws Exception {
		try (WebClient client = client()) {
			// Without a startup parameter the console opens minimized; "hidden" shows neither
			// view.
			assertEquals("true/false", shown(ExampleServer.open(client, "console.jsp?startup=shown")));
			assertEquals("false/true", shown(ExampleServer.open(client, "console.jsp")));
			HtmlPage page = ExampleServer.open(client, "console.jsp?startup=hidden");
			assertEquals("false/false", shown(page));
			// The Keyboard holds Control and Shift down while L is typed, so typing it into the
			// body sends the combined key press that opens the full console.
			Keyboard hotkey = new Keyboard();
			hotkey.press(KeyboardEvent.DOM_VK_CONTROL);
			hotkey.press(KeyboardEvent.DOM_VK_SHIFT);
			hotkey.type('L');
			page.getBody().type(hotkey);
			assertEquals("true/false", shown(page));
			// Each link switches the views: minimize leaves only the bar, restore only the
			// console, and hide neither.
			link(page, "minimize").click();
			assertEquals("false/true", shown(page));
			link(page, "restore").click();
			assertEquals("true/false", shown(page));
			link(page, "hide").click();
			assertEquals("false/false", shown(page));
		}
	}

	@Test
	public void listsFacesVariablesWithBeanProperties() throws Exception {
		// CSS off: the text of the minimized console counts too
		try (WebClient client = ExampleServer.client()) {
			// CSS stays off here, so the text of the hidden minimized bar is read as well.
			HtmlPage page = ExampleServer.open(client, "console.jsp?startup=shown");
			String vars = page.getHtmlElementById("console:_panel0").asNormalizedText();
			// "(?s)" lets ".*" cross line breaks. The pattern requires the four groups in this
			// order and the session bean "example" shown with its property skin = DEFAULT.
			assertTrue(vars, vars.matches("(?s)Request Parameters\\s+startup\\s.*shown.*Request Attributes\\s.*"
					+ "Session Attributes\\s.*example\\s.*skin = DEFAULT.*Application Attributes\\s.*"));
			// no request parameters: the group says so
			vars = ExampleServer.open(client, "console.jsp").getHtmlElementById("console:_panel0").asNormalizedText();
			// The exact line breaks matter: "none" must be the line straight after the group
			// title.
			assertTrue(vars, vars.startsWith("Request Parameters\nnone\nRequest Attributes"));
		}
	}

	@Test
	public void logsAjaxRequestAndClears() throws Exception {
		try (WebClient client = client()) {
			HtmlPage page = ExampleServer.open(client, "console.jsp?startup=shown");
			// The ping starts an Ajax request; waitForBackgroundJavaScript lets it and its logging
			// finish for up to 5000 ms.
			page.getHtmlElementById("form:ping").click();
			client.waitForBackgroundJavaScript(5000);
			HtmlElement log = page.getHtmlElementById("console:_panel1");
			HtmlElement clear = page.getHtmlElementById("console_clr_cons");
			// The log panel and its clear button both stay hidden until the log's panel button,
			// _panel1_bp, is clicked.
			assertFalse(log.isDisplayed() || clear.isDisplayed());
			page.getHtmlElementById("console:_panel1_bp").click();
			assertTrue(log.isDisplayed() && clear.isDisplayed());
			assertTrue(log.asNormalizedText(), log.asNormalizedText().contains("NEW AJAX REQUEST"));
			clear.click();
			// Clearing empties the log text entirely.
			assertEquals("", log.asNormalizedText());
			// logOnly: the Ajax log is the only panel
			page = ExampleServer.open(client, "console.jsp?startup=shown&logOnly=true");
			// With logOnly the panel numbering starts at the log, so _panel1 does not exist and
			// _panel0's button is titled "Ajax Log".
			assertNull(page.getElementById("console:_panel1"));
			assertEquals("Ajax Log", page.getHtmlElementById("console:_panel0_bp").asNormalizedText());
		}
	}
}
