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
}
