package i18n;

import java.awt.Component;
import java.awt.Font;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * The International translation service client
 */
public class I18nClient {

	I18n   i18n  = new I18n();
	
	private static I18nClient    myDM = null;
	
	/** get the key's translation message
	 * 
	 * @param keyname	 
	 * 			the resource key [LocalreSource.properties] file. 
	 * 
	 * @return String key message
	 */	
	public String getKey( String keyname ){
		
		// test if empty key
		if(keyname.trim().length() == 0){
			return "";
		}
		
		// handle the exception
		try{
			// A missing key throws, which is caught here; the caller then gets the untrimmed key
			// back.
			return i18n.getResourceBundle().getString(keyname.trim());
		}catch( Exception ex ){
			ex.printStackTrace();
			//if have excepition, return the key itself
			return keyname;
		}
	}
	
	/** Get I18n Object
	 * @return  i18n object.
	 */
	public I18n getI18n(){
		return i18n;   	
	}
	
	/**
	 * get the data manager.
	 * @return  I18nClient object
	 */
	public static I18nClient getDM(){
		
		// Created on first call and reused afterwards.
		if(myDM == null){
			 myDM = new I18nClient();
		}
		return myDM;
	}
	
	/**
	 * get Font in the application
	 * @return  Gui font
	 */
	public Font getFont() {
		return i18n.getFont();
	}	
	/**
	 * show the exception's message to the user in a dialog window
	 * 
	 * @param parent
	 * @param ex
	 * @param title
	 * 
	 */
	public void showException( Component parent, RemoteException ex, String title ){
		
		String  errorKey    = "";
		String  errorString = "";
		String  exMsg   = null;
		int		index   = 0;

		// get the exception's message
		System.out.println(ex.getMessage());
		exMsg = ex.getMessage();
		
		// 13 is the length of "EJBException:", so the text after its last occurrence is the key,
		// e.g. "x EJBException:ErrorFoo" gives "ErrorFoo". ex must carry a message.
		index = exMsg.lastIndexOf("EJBException:");
		if( index != -1 ){
			// the exception is the EJBException, get the error message's key
			errorKey    = exMsg.substring(index + 13);
			// get the translation error message
			errorString = getKey(errorKey);			
		}else{
			// no EJBException key found, use ErrorUnknown key
			errorKey =  "ErrorUnknown";
			errorString = getKey(errorKey);
		}
		
		// disply error message in a dialog window
		JOptionPane.showMessageDialog(parent, 
									  errorString, 
									  getKey(title), 
									  JOptionPane.ERROR_MESSAGE); 
	}

	
}
