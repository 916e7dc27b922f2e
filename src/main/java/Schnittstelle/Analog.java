/*
 * Declares a class whose main method does nothing.
 */
package Schnittstelle;

public class Analog {

	public static void main( String[] args ) {

	}
}
