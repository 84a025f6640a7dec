package com.dalraro.vcp;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;

/**
 * Test harness: serves the example web app (example/src/main/webapp with the library and the example
 * bean from the test class path) on an embedded Jetty at a free loopback port, once per test run,
 * and opens its pages in HtmlUnit.
 */
public final class ExampleServer {

	private static String base;

	private ExampleServer() {
	}

	public static synchronized String base() throws Exception {
		if (base == null) {
			Server server = new Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost("127.0.0.1");
			server.addConnector(connector);
			Configuration.ClassList.setServerDefault(server).addBefore(
					"org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
					"org.eclipse.jetty.annotations.AnnotationConfiguration");
			WebAppContext webapp = new WebAppContext();
			webapp.setContextPath("/");
			webapp.setResourceBase(new File("example/src/main/webapp").getAbsolutePath());
			webapp.setParentLoaderPriority(true);
			webapp.setTempDirectory(new File("target/jetty-work"));
			// the jars whose TLDs and faces-configs the app uses, and the library's own classes
			webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
					".*/(jsf-impl|ajax4jsf|jsf-facelets)[^/]*\\.jar$|.*/target/classes/?$");
			server.setHandler(webapp);
			server.start();
			base = "http://127.0.0.1:" + connector.getLocalPort() + "/faces/";
		}
		return base;
	}

	public static WebClient client() {
		WebClient client = new WebClient(BrowserVersion.FIREFOX);
		client.getOptions().setThrowExceptionOnScriptError(true);
		client.getOptions().setCssEnabled(false);
		return client;
	}

	/** Opens a page of the example, path relative to the Faces mapping, e.g. "debug.jsp?skin=newcool". */
	public static HtmlPage open(WebClient client, String path) throws Exception {
		return client.getPage(base() + path);
	}
}
