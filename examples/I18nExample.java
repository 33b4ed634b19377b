import java.rmi.RemoteException;
import java.util.Locale;

import i18n.I18nClient;
import i18n.I18nServer;

/**
 * Plays a caller of the library: I18nExample LOCALE KEY... prints each key as the client and the
 * server translate it for LOCALE, then the client's font; I18nExample LOCALE --error MESSAGE shows
 * the remote error MESSAGE translated in a dialog.
 */
public class I18nExample {

	public static void main(String[] args) throws Exception {
		Locale locale = Locale.forLanguageTag(args[0].replace('_', '-'));
		I18nClient client = I18nClient.getDM();
		client.getI18n().setResourceBundle(locale);

		if (args.length > 2 && args[1].equals("--error")) {
			client.showException(null, new RemoteException(args[2]), "ErrorPrompt");
			return;
		}
		for (int i = 1; i < args.length; i++) {
			System.out.println(args[i] + ": client " + client.getKey(args[i])
					+ ", server " + I18nServer.getDM().getKey(args[i], locale));
		}
		System.out.println("font: " + client.getFont().getName());
	}
}
