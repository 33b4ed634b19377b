package i18n;

import java.util.Locale;

/**
 * The International translation service data manager
 */
public class I18nServer {

	/**
	 * Field initializers run before this body, so both instances exist here.
	 */
	public I18nServer() {
		i18nEn.setResourceBundle(new Locale("en","US"));
		i18nZh.setResourceBundle(new Locale("zh","CN"));
	}

	I18n   i18nEn  = new I18n();
	I18n   i18nZh  = new I18n();

	// attributes & associations
	private static I18nServer    myDM = null;
	
	
	/** get the key's translation message
	 * 
	 * @param keyname the resource Key name
	 * @param locale client's locale
	 * @return String message
	 */	
	public String getKey( String keyname, Locale locale ){
		
		// test if empty key
		if(keyname.trim().length() == 0){
			return "";
		}
		
		// Only a locale equal to zh_CN gets Chinese; all others get English. The key is not
		// trimmed and a missing key throws.
		if( locale.equals(i18nZh.getCurrentLocale()) ){
			return i18nZh.getResourceBundle().getString(keyname);
		}else{
			return i18nEn.getResourceBundle().getString(keyname);
		}
	}	
	
	/**
	 * get the data manager.
	 * @return I18nServer object
	 */
	public static I18nServer getDM(){
		
		if(myDM == null){
			 myDM = new I18nServer();
		}
		return myDM;
	}

}
