/*
 * Declares a class whose main method does nothing.
 */
package Objekte;

public class Konfiguration {

	public static void main( String[] args ) {

	}

}
