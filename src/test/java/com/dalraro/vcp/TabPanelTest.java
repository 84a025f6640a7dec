package com.dalraro.vcp;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class TabPanelTest {

	@Test
	public void dump() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			for (String skin : new String[] {"DEFAULT", "newcool", "oldfaithful"}) {
				HtmlPage page = ExampleServer.open(client, "tabs.jsp?skin=" + skin);
				java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/tp/" + skin + ".html"), page.getWebResponse().getContentAsString().getBytes());
				for (org.htmlunit.html.DomNode link : page.querySelectorAll("link")) {
					String href = ((org.htmlunit.html.DomElement) link).getAttribute("href");
					java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/tp/" + skin + ".css"), client.getPage(page.getFullyQualifiedUrl(href)).getWebResponse().getContentAsString().getBytes());
				}
			}
		}
	}
}
