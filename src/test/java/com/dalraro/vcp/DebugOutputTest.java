/*
 * Opens debug.jsp and checks that the debug output component renders, that its tree element names
 * HtmlAjaxDebugOutput, and that a variables element exists.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class DebugOutputTest {

	@Test
	public void showsComponentTreeAndContextVariables() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "debug.jsp");
			assertNotNull(page.getElementById("form:debug"));
			String tree = page.getElementById("tree").asXml();
			assertTrue(tree, tree.contains("HtmlAjaxDebugOutput"));
			assertNotNull(page.getElementById("variables"));
		}
	}
}
