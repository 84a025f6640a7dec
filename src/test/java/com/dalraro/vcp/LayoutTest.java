/*
 * Checks the layout components on layout.jsp: headers, separators, the spacer, panels in both
 * skins, and the images drawn from page data. image fetches any picture a style url() or a src
 * names, asserts status 200 and decodes it, so every image check also proves that the resource is
 * served. Expected styles are matched as exact substrings, so the spacing and property order the
 * renderer writes are part of what is tested.
 */
package com.dalraro.vcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.htmlunit.WebClient;
import org.htmlunit.WebRequest;
import org.htmlunit.WebResponse;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

public class LayoutTest {

	@Test
	public void headersShowTextInSkinColourAndSize() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "layout.jsp");
			// Expected font size by header level: sizes[0] is for h1 and sizes[5] for h6.
			String[] sizes = { "32px", "24px", "18px", "16px", "13px", "10px" };
			for (int i = 1; i <= 6; i++) {
				DomElement header = page.getElementById("form:h" + i);
				String style = header.getAttribute("style");
				assertTrue(header.getTextContent(), header.getTextContent().startsWith("Header "));
				assertTrue(style, style.contains("font-size:" + sizes[i - 1]) && style.contains("color: #000000"));
				// h1 and h6 ask for the dotted underline
				assertEquals(style, i == 1 || i == 6, style.contains("DotsImage"));
			}
			String style = page.getElementById("form:h1").getAttribute("style");
			// Takes the text between "url(" and the first ")" after it; for
			// "background:url(/a/DotsImage)" the +4 skips "url(" and leaves "/a/DotsImage".
			image(page, style.substring(style.indexOf("url(") + 4, style.indexOf(')', style.indexOf("url("))));
		}
	}

	@Test
	public void separatorDrawsEachLineType() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "layout.jsp");
			DomElement beveled = page.getElementById("form:beveled");
			// The beveled separator is a 300px table of three cells, and each cell is drawn with
			// an 8px-high image.
			assertEquals("300px", beveled.getAttribute("width"));
			assertEquals(3, beveled.getElementsByTagName("td").size());
			for (DomElement cell : beveled.getElementsByTagName("td")) {
				String style = cell.getAttribute("style");
				assertTrue(style, style.contains("height: 8px"));
				// The url is cut from after "url(" up to the first ")" in the whole style.
				BufferedImage image = image(page, style.substring(style.indexOf("url(") + 4, style.indexOf(')')));
				assertEquals(8, image.getHeight());
			}
			// Each row gives the line style, which is also the id suffix, then the expected border
			// width and the expected width.
			String[][] lines = { { "solid", "3px", "200px" }, { "dashed", "2px", "100%" }, { "dotted", "6px", "100%" },
					{ "double", "6px", "100%" } };
			for (String[] line : lines) {
				String style = page.getElementById("form:" + line[0]).getAttribute("style");
				assertTrue(style, style.contains("border-top-width:" + line[1] + ";border-top-style:" + line[0] + ";")
						&& style.contains("width:" + line[2]) && !style.contains("hidden"));
			}
			// beveled needs more than 2px: a thinner one is solid
			String thin = page.getElementById("form:thin").getAttribute("style");
			assertTrue(thin, thin.contains("border-top-width:2px;border-top-style:solid;"));
			// An unknown line type renders hidden.
			assertTrue(page.getElementById("form:bogus").getAttribute("style").contains("visibility:hidden"));
		}
	}

	@Test
	public void spacerTakesWidthAndHeight() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			HtmlPage page = ExampleServer.open(client, "layout.jsp");
			// The whole style string is compared, so property order and the trailing semicolons
			// count.
			assertEquals("width:120px;height:30px;", page.getElementById("form:spacer").getAttribute("style"));
		}
	}

	@Test
	public void panelShowsContentAndHeaderInBothLooks() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			for (String skin : new String[] { "DEFAULT", "newcool" }) {
				HtmlPage page = ExampleServer.open(client, "layout.jsp?skin=" + skin);
				DomElement plain = page.getElementById("form:plain");
				assertEquals("dalraro_panel mine", plain.getAttribute("class"));
				assertEquals("width:300px", plain.getAttribute("style"));
				assertEquals("Plain content", plain.getTextContent());
				// A panel without a header renders no element with the dalraro_panel_header class.
				assertTrue(page.getByXPath("//div[@id='form:plain']//*[contains(@class,'dalraro_panel_header')]").isEmpty());

				DomElement header = page.getFirstByXPath("//*[@id='form:headed']//*[contains(@class,'myHeader')]");
				assertEquals("Panel header", header.getTextContent().trim());
				assertEquals("text-align:center", header.getAttribute("style"));
				DomElement content = page.getFirstByXPath("//*[@id='form:headed']//div[contains(@class,'myContent')]");
				assertTrue(content.getTextContent().startsWith("Headed content"));
				// The first style element on the page holds the panel rules.
				String styles = page.getElementsByTagName("style").get(0).getTextContent();
				assertTrue(styles, styles.contains(".dalraro_panel_header"));
				// Only the newcool skin draws a background image and two corner images. Each
				// corner image is decoded, and its pixel height must equal its height attribute.
				if (skin.equals("newcool")) {
					assertTrue(styles, styles.contains("HeadBGImage"));
					assertEquals(2, page.getByXPath("//*[@id='form:headed']//img").size());
					for (Object corner : page.getByXPath("//*[@id='form:headed']//img")) {
						BufferedImage image = image(page, ((DomElement) corner).getAttribute("src"));
						assertEquals(((DomElement) corner).getAttribute("height"), String.valueOf(image.getHeight()));
					}
				}
			}
		}
	}

	@Test
	public void paint2DDrawsPageDataCachedOrNot() throws Exception {
		try (WebClient client = ExampleServer.client()) {
			// the Facelets page binds paint through its own tag handler
			String[][] images = { { "layout.jsp", "painted", "Paint2DResource", "FFFF00", "3366CC" },
					{ "layout.jsp", "cached", "Paint2DCachedResource", "FFFFFF", "CC3333" },
					{ "layout.xhtml", "painted", "Paint2DResource", "FFFF00", "3366CC" } };
			for (String[] expected : images) {
				HtmlPage page = ExampleServer.open(client, expected[0]);
				String src = page.getElementById("form:" + expected[1]).getAttribute("src");
				assertTrue(src, src.contains(expected[2]));
				BufferedImage image = image(page, src);
				assertEquals(40, image.getWidth());
				// getRGB returns ARGB, and the mask drops alpha. toHexString drops leading zeros,
				// so an expected colour must be written without them: 0x00FF00 would give "FF00".
				assertEquals(expected[3], Integer.toHexString(image.getRGB(2, 2) & 0xFFFFFF).toUpperCase());
				assertEquals(expected[4], Integer.toHexString(image.getRGB(20, 20) & 0xFFFFFF).toUpperCase());
				// only the cacheable image may be kept; the other is drawn on each request
				String cache = client.loadWebResponse(new WebRequest(page.getFullyQualifiedUrl(src)))
						.getResponseHeaderValue("Cache-Control");
				assertEquals(cache, expected[1].equals("painted"), cache.contains("no-cache"));
			}
			DomElement painted = ExampleServer.open(client, "layout.jsp").getElementById("form:painted");
			// The style and class set on the tag are passed through to the img.
			assertEquals("border:1px solid #000000", painted.getAttribute("style"));
			assertEquals("painting", painted.getAttribute("class"));
		}
	}

	/**
	 * Resolves src against the page URL and loads it with the page's own client. The status check
	 * uses src as its message. ImageIO.read returns null for data it cannot decode, which the next
	 * assertion turns into a failure.
	 */
	private static BufferedImage image(HtmlPage page, String src) throws Exception {
		URL url = page.getFullyQualifiedUrl(src);
		WebResponse response = page.getWebClient().loadWebResponse(new WebRequest(url));
		assertEquals(src, 200, response.getStatusCode());
		try (InputStream in = response.getContentAsStream()) {
			BufferedImage image = ImageIO.read(in);
			assertTrue(src, image != null);
			return image;
		}
	}
}
