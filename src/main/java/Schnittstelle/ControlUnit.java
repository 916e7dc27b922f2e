/*
 * Declares a class whose main method does nothing.
 */
package Schnittstelle;

public class ControlUnit {

	public static void main( String[] args ) {

	}

}
