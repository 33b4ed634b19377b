package i18n;

import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds one locale and its bundle; any locale other than zh_CN is reported as en_US.
 */
public class I18n {


	Locale 	locale 	 = null;
	ResourceBundle resource = null;
	Font	guiFont   = null;

	/**
	 * Constructor 
	 */
	public I18n() {
		
		locale = Locale.getDefault();
		
		// if the language isn't chinese, then use English
		// please refer to LocalResource_zh_CN.properties
		// and LocalResource_en_US.properties files to get
		// more informaton
		if(!locale.equals(new Locale("zh","CN"))){
			locale = new Locale("en","US");
		}
		resource = ResourceBundle.getBundle("i18n.LocalResource" , locale);		
	}

	/**
	 *  set the current resource bundle by user's selection.
	 *  
	 * @param newLocale reset locale
	 */
	public void setResourceBundle(Locale newLocale ){
	
		locale = newLocale;
	
		// if the language isn't chinese, then use English
		// please refer to LocalResource_zh_CN.properties
		// and LocalResource_en_US.properties files to get
		// more informaton
		if(!locale.equals(new Locale("zh","CN"))){
			locale = new Locale("en","US");
		}
		resource = ResourceBundle.getBundle("i18n.LocalResource" , locale);
	}
	

	/**
	 *  return the current Locale
	 * @return current selected locale
	 */
	public Locale getCurrentLocale(){
		return locale;
	}
	
	/**
	 *  return the current ResourceBudle
	 * @return  current ResourceBudle
	 */
	public ResourceBundle getResourceBundle(){
		return resource;

	}

	/**
	 * get Font in the application
	 * @return font
	 */
	public Font getFont() {
		
		// SimSun only for zh_CN; every call builds a new 12 point plain font.
		if(!locale.equals(new Locale("zh","CN"))){
			guiFont = new Font("Dialog", Font.PLAIN, 12);
		}		
		else{	
			guiFont = new Font("SimSun", Font.PLAIN, 12);
		}
		return guiFont; 
	}
	
}
