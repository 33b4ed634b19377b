/*
 * Checks the server-side translator, which takes the locale on each call instead of holding one.
 * Chinese and US tables are used directly, and an unsupported locale such as France gets English.
 * A blank key gives an empty string, while an unknown key throws MissingResourceException instead
 * of being echoed back.
 */
package i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class I18nServerTest {

	@Test
	public void getKeyTranslatesForTheClientsLocale() {
		I18nServer server = I18nServer.getDM();
		assertEquals("退出", server.getKey("Exit", new Locale("zh", "CN")));
		assertEquals("Exit", server.getKey("Exit", Locale.US));
		assertEquals("Exit", server.getKey("Exit", Locale.FRANCE));
		assertEquals("", server.getKey(" ", Locale.US));
		assertThrows(MissingResourceException.class, () -> server.getKey("NoSuchKey", Locale.US));
	}

	@Test
	public void eachKeyKeepsItsOwnEntryInBothTables() {
		I18nServer server = I18nServer.getDM();
		Locale zh = new Locale("zh", "CN");
		// Several keys name cities whose spellings are close, so each one is checked to resolve to
		// its own entry rather than a neighbour's, in both tables.
		assertEquals("福州市", server.getKey("Fuzhoushi", zh));
		assertEquals("台州市", server.getKey("Taizhoushi", zh));
		assertEquals("苏州市", server.getKey("Suzhoushi", zh));
		assertEquals("宜春市", server.getKey("Yichunshi", zh));
		assertEquals("榆林市", server.getKey("Yulinshi", zh));
		assertEquals("南川市", server.getKey("Nanchuanshi", zh));
		assertEquals("Nanchuan City", server.getKey("Nanchuanshi", Locale.US));
		assertEquals("抚州市", server.getKey("JiangxiFuzhoushi", zh));
		assertEquals("Fuzhou City", server.getKey("JiangxiFuzhoushi", Locale.US));
		assertEquals("VIP Agreement", server.getKey("VIPAgreement", Locale.US));
	}
}
