/*
 * Tests the main menu by building a fresh Steuerung_2 in each test and taking the newest
 * HauptmenuFrame with Rennbahn.rahmen, so frames left over from earlier tests in the same JVM are
 * not picked. Most changes to Swing components go through SwingUtilities.invokeAndWait, so the
 * test thread reads the state only after the event thread has applied them. The tests check that
 * the port list matches LapCounter, that start is enabled only for complete entries, that names
 * are limited to nine characters, and that the chosen interface becomes the controller's port.
 * Quitting is checked in a child JVM.
 */
package Menue;

import Schnittstelle.LapCounter;
import Steuerung.Steuerung_2;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class HauptmenuFrameTest {

	@Test
	public void startZeigtHauptmenueMitDenGefundenenSchnittstellen() throws Exception {
		Steuerung_2 steuerung = new Steuerung_2();
		HauptmenuFrame menue = Rennbahn.rahmen( HauptmenuFrame.class );

		assertTrue( menue.isVisible() );
		List<String> liste = new ArrayList<String>();
		for ( int i = 0; i < menue.einstellungenschnittstelleComboBox.getItemCount(); i++ ) {
			liste.add( (String) menue.einstellungenschnittstelleComboBox.getItemAt( i ) );
		}
		// A second LapCounter on the same controller supplies the expected list; its
		// space-separated ports must appear in the combo box in the same order.
		assertEquals( Arrays.asList( new LapCounter( steuerung ).getPorts().split( " " ) ), liste );
	}

	@Test
	public void startErstWennAlleTeilnehmerUndDieRundenEingetragenSind() throws Exception {
		new Steuerung_2();
		HauptmenuFrame menue = Rennbahn.rahmen( HauptmenuFrame.class );
		Rennbahn.klick( menue.rundenrennenButton );
		// With the slider at 3, the loop below expects fields 1 to 3 enabled and 4 to 6 disabled,
		// for example index 3 expects false.
		SwingUtilities.invokeAndWait( () -> menue.fahreranzahlSlider.setValue( 3 ) );

		JTextField[] felder = { menue.fahrer1TextField, menue.fahrer2TextField, menue.fahrer3TextField,
				menue.fahrer4TextField, menue.fahrer5TextField, menue.fahrer6TextField };
		for ( int i = 0; i < 6; i++ ) {
			assertEquals( i < 3, felder[i].isEnabled() );
		}

		menue.fahrer1TextField.setText( "Anna" );
		menue.fahrer3TextField.setText( "Carl" );
		menue.rundenrennenrundenTextField.setText( "10" );
		// isReady is called directly, so the start button's state can be read right after the
		// fields change.
		menue.isReady();
		assertFalse( "empty name of driver 2", menue.startstopButton.isEnabled() );

		menue.fahrer2TextField.setText( "Bernd" );
		menue.rundenrennenrundenTextField.setText( "" );
		menue.isReady();
		assertFalse( "no lap count", menue.startstopButton.isEnabled() );

		menue.rundenrennenrundenTextField.setText( "10" );
		menue.isReady();
		assertTrue( "fields 4 to 6 are off and empty", menue.startstopButton.isEnabled() );
	}

	@Test
	public void namenHabenHoechstensNeunZeichen() throws Exception {
		new Steuerung_2();
		JTextField feld = Rennbahn.rahmen( HauptmenuFrame.class ).fahrer1TextField;
		// Typed key events go through the field's input handling, which setText would not use; all
		// twelve characters are typed but only the first nine remain.
		SwingUtilities.invokeAndWait( () -> {
			for ( char zeichen : "Maximilian12".toCharArray() ) {
				feld.dispatchEvent( new KeyEvent( feld, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, zeichen ) );
			}
		} );
		assertEquals( "Maximilia", feld.getText() );
	}

	@Test
	public void gewaehlteSchnittstelleWirdDerPort() throws Exception {
		try ( Rennbahn eins = new Rennbahn( "/dev/ttyS90" ); Rennbahn zwei = new Rennbahn( "/dev/ttyS91" ) ) {
			Steuerung_2 steuerung = new Steuerung_2();
			HauptmenuFrame menue = Rennbahn.rahmen( HauptmenuFrame.class );
			// Picks whichever of the two socat ports is not currently selected, so the test works
			// whatever the menu chose first.
			String andere = menue.getSchnittstelle().equals( "/dev/ttyS90" ) ? "/dev/ttyS91" : "/dev/ttyS90";
			// Ensures the final assertion shows a change of port and not the value it had from the
			// start.
			assertNotEquals( andere, steuerung.getPort() );

			Rennbahn.klick( menue.einstellungenButton );
			SwingUtilities.invokeAndWait( () -> menue.einstellungenschnittstelleComboBox.setSelectedItem( andere ) );
			assertEquals( andere, steuerung.getPort() );
		}
	}

	@Test
	public void beendenBeendetDasProgramm() throws Exception {
		// Runs this class's main in a child JVM on the same class path, so the program's ending
		// can be watched from outside the test run.
		Process programm = new ProcessBuilder( Rennbahn.java(), "-cp",
				System.getProperty( "java.class.path" ), HauptmenuFrameTest.class.getName() ).inheritIO().start();
		// waitFor returns false if the child has not ended within 120 seconds.
		assertTrue( programm.waitFor( 120, TimeUnit.SECONDS ) );
		assertEquals( 0, programm.exitValue() );
	}

	/** The program's start, then a click on Beenden. */
	public static void main( String[] args ) throws Exception {
		new Steuerung_2();
		Rennbahn.klick( Rennbahn.rahmen( HauptmenuFrame.class ).beendenButton );
	}
}
