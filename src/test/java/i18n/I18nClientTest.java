/*
 * Checks the client-side translator through its public calls. getKey trims keys and hands back
 * unknown keys unchanged, and setResourceBundle swaps the table, falling back to US English for an
 * unsupported locale. The font follows the language, and showException puts up a translated
 * dialog.
 */
package i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Font;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class I18nClientTest {

	private static final Locale ZH_CN = new Locale("zh", "CN");

	private final Locale savedDefault = Locale.getDefault();

	@After
	public void restoreDefaultLocale() {
		Locale.setDefault(savedDefault);
	}

	@Test
	public void getKeyTranslatesInTheDefaultLanguage() {
		Locale.setDefault(ZH_CN);
		// A new client takes its language from the JVM default, so the default is changed before
		// each instance is built.
		assertEquals("未知错误！", new I18nClient().getKey("ErrorUnknown"));

		Locale.setDefault(Locale.ENGLISH);
		I18nClient client = new I18nClient();
		assertEquals("Unknow error!", client.getKey("ErrorUnknown"));
		// Keys are trimmed, so a blank key yields an empty string, and an unknown key comes back
		// as itself instead of throwing.
		assertEquals("", client.getKey("  "));
		assertEquals("NoSuchKey", client.getKey("NoSuchKey"));
		assertEquals("Cancel", client.getKey(" Cancel "));
	}

	@Test
	public void setResourceBundleSwitchesTheLanguage() {
		Locale.setDefault(Locale.ENGLISH);
		I18nClient client = new I18nClient();
		client.getI18n().setResourceBundle(ZH_CN);
		assertEquals("退出", client.getKey("Exit"));
		assertEquals(ZH_CN, client.getI18n().getCurrentLocale());

		client.getI18n().setResourceBundle(Locale.FRANCE);
		// French has no table, so the client settles on US English and reports Locale.US, not the
		// locale that was asked for.
		assertEquals(Locale.US, client.getI18n().getCurrentLocale());
		assertEquals("Exit", client.getKey("Exit"));
		assertEquals("Dialog", client.getFont().getName());

		// Repeated with a Chinese default to show that the fallback is US English, not the JVM
		// default.
		Locale.setDefault(ZH_CN);
		client = new I18nClient();
		client.getI18n().setResourceBundle(Locale.FRANCE);
		assertEquals("Exit", client.getKey("Exit"));
	}

	@Test
	public void getFontFollowsTheLanguage() {
		// getDM returns a shared client, so the test sets the language itself rather than
		// depending on what earlier tests left.
		I18nClient client = I18nClient.getDM();
		client.getI18n().setResourceBundle(ZH_CN);
		assertFont("SimSun", client.getFont());
		client.getI18n().setResourceBundle(Locale.US);
		assertFont("Dialog", client.getFont());
	}

	private static void assertFont(String name, Font font) {
		assertEquals(name, font.getName());
		assertEquals(12, font.getSize());
		assertEquals(Font.PLAIN, font.getStyle());
	}

	@Test
	public void showExceptionShowsTheTranslatedError() throws Exception {
		I18nClient client = I18nClient.getDM();
		client.getI18n().setResourceBundle(Locale.US);
		// The ErrorAddBookmark key at the end of the wrapped message is translated, while a
		// message with no known key is shown as the unknown-error text.
		assertDialog(client, "java.rmi.RemoteException: javax.ejb.EJBException: ErrorAddBookmark",
				"Error in add to bookmark!");
		assertDialog(client, "connection refused", "Unknow error!");
	}

	private static void assertDialog(I18nClient client, String remoteMessage, String shown)
			throws Exception {
		// showException runs on its own thread, so this thread stays free to find and dispose the
		// dialog even if the call waits for it to close.
		Thread caller = new Thread(
				() -> client.showException(null, new RemoteException(remoteMessage), "ErrorPrompt"));
		caller.start();
		JDialog dialog = null;
		// Polls every 100 ms, at most 100 times, which gives the dialog about ten seconds to
		// appear.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					dialog = (JDialog) window;
				}
			}
		}
		assertNotNull("no dialog shown", dialog);
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals(shown, pane.getMessage());
		assertEquals("Error Prompt", dialog.getTitle());
		SwingUtilities.invokeAndWait(dialog::dispose);
		caller.join(10000);
	}
}
