/*
 * Runs races through the serial path: each test opens a socat line at PORT with the lap counter
 * program on its far end, builds a Steuerung_2, selects PORT and fills in the menu, then sends
 * "start" and car numbers to the far end. The crossings arrive asynchronously over the line, so
 * the assertions poll with Rennbahn.warten. The fields menue, ampel and monitor are set by
 * rundenrennen and read by the other helpers, so rundenrennen must run first.
 */
package Menue;

import Monitor.RennmonitorFrame;
import Monitor.StartampelFrame;
import Steuerung.Steuerung_2;

import gnu.io.CommPortIdentifier;

import java.awt.Color;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Races through the program's own LapCounter, on a virtual serial line to the lap counter stand-in. */
public class RennenTest {

	/**
	 * Must equal the link name that Rennbahn gives socat, so that the port scan lists it and the
	 * combo box can select it.
	 */
	private static final String PORT = "/dev/ttyS90";

	private HauptmenuFrame menue;
	private StartampelFrame ampel;
	private RennmonitorFrame monitor;

	/**
	 * Steuerung_2 is created first so that the three frames exist; the port is selected before the
	 * menu is filled.
	 */
	private void rundenrennen( int fahrer, String runden ) throws Exception {
		new Steuerung_2();
		ampel = Rennbahn.rahmen( StartampelFrame.class );
		monitor = Rennbahn.rahmen( RennmonitorFrame.class );
		menue = Rennbahn.rahmen( HauptmenuFrame.class );
		SwingUtilities.invokeAndWait( () -> menue.einstellungenschnittstelleComboBox.setSelectedItem( PORT ) );
		Rennbahn.ausfuellen( false, fahrer, runden );
	}

	private String zelle( int reihe, int spalte ) {
		return Rennbahn.zeile( monitor, reihe, spalte );
	}

	/** Name, remaining laps, position and distance of the three drivers' rows. */
	private String stand() {
		return Rennbahn.zeile( monitor, 1, 0, 3, 4, 5 ) + " | " + Rennbahn.zeile( monitor, 2, 0, 3, 4, 5 ) + " | "
				+ Rennbahn.zeile( monitor, 3, 0, 3, 4, 5 );
	}

	/**
	 * The result of warten is ignored; on a timeout assertEquals then reports the actual state
	 * instead of a bare false.
	 */
	private void erwarten( String stand ) throws Exception {
		Rennbahn.warten( () -> stand().equals( stand ) );
		assertEquals( stand, stand() );
	}

	@Test
	public void rundenrennenVomStartBisStop() throws Exception {
		try ( Rennbahn bahn = new Rennbahn( PORT ) ) {
			bahn.rundenzaehler();
			rundenrennen( 3, "2" );
			Rennbahn.klick( menue.startstopButton );
			// After start the red light shows while the monitor stays hidden until the far end
			// signals "start".
			assertTrue( Rennbahn.warten( () -> ampel.isVisible() && ampel.getContentPane().getBackground().equals( Color.RED ) ) );
			assertFalse( monitor.isVisible() );

			bahn.senden( "start" );
			assertTrue( Rennbahn.warten( monitor::isVisible ) );
			assertFalse( ampel.isVisible() );
			assertEquals( Color.GREEN, ampel.getContentPane().getBackground() );

			// The first crossing of each car only sets its reference.
			for ( String fahrer : new String[] { "1", "2", "3" } ) {
				bahn.senden( fahrer );
			}
			// Car 3's crossing was sent last; once its last-lap cell is no longer 99.999, all
			// three crossings have been read.
			assertTrue( Rennbahn.warten( () -> !zelle( 3, 1 ).equals( "99.999" ) ) );
			erwarten( "Anna 2 1 lead | Bernd 2 2 < 1 | Carl 2 3 < 1" );

			bahn.senden( "2" );
			erwarten( "Anna 2 2 + 1 | Bernd 1 1 lead | Carl 2 3 < 1" );
			bahn.senden( "2" );
			erwarten( "Anna 2 2 + 2 | Bernd 0 1 lead | Carl 2 3 < 1" );
			// Bernd's last-lap time is kept so that the later check shows his ignored crossing
			// left it unchanged.
			String zielrunde = zelle( 2, 1 );

			// Bernd has finished: his next crossing changes nothing, Anna's still counts.
			bahn.senden( "2" );
			bahn.senden( "1" );
			erwarten( "Anna 1 2 + 1 | Bernd 0 1 lead | Carl 2 3 + 1" );
			assertEquals( zielrunde, zelle( 2, 1 ) );
			// The info row's first cell must hold digits only.
			assertTrue( zelle( 7, 0 ).matches( "\\d+" ) );

			Rennbahn.klick( menue.startstopButton );
			// Also waits until the port is no longer owned, so the second race can open it again.
			assertTrue( Rennbahn.warten( () -> !monitor.isVisible() && !belegt() ) );

			// A second race follows with fresh rows.
			Rennbahn.klick( menue.startstopButton );
			bahn.senden( "start" );
			assertTrue( Rennbahn.warten( monitor::isVisible ) );
			// Before any crossing, every row is back to 2 remaining laps, and the distance shows
			// "-".
			assertEquals( "Anna 2 1 - | Bernd 2 2 - | Carl 2 3 -", stand() );
			Rennbahn.klick( menue.startstopButton );
			assertTrue( Rennbahn.warten( () -> !monitor.isVisible() ) );
		}
	}

	@Test
	public void besetzteSchnittstelleWirdGemeldetUndDanachLaeuftEinRennen() throws Exception {
		try ( Rennbahn bahn = new Rennbahn( PORT ) ) {
			bahn.rundenzaehler();
			rundenrennen( 1, "5" );
			// The lock file is written after the menu is filled and before start, so the start
			// finds the port held.
			bahn.besetzen( PORT );

			Rennbahn.klick( menue.startstopButton );
			// A one-element array lets the lambda below store the dialog it found.
			JDialog[] meldung = new JDialog[1];
			assertTrue( Rennbahn.warten( () -> ( meldung[0] = meldung() ) != null ) );
			JOptionPane inhalt = (JOptionPane) meldung[0].getContentPane().getComponent( 0 );
			assertEquals( "Schnittstelle ist besetzt!", inhalt.getMessage() );
			assertFalse( ampel.isVisible() );
			SwingUtilities.invokeAndWait( meldung[0]::dispose );
			// Removing the lock lets the next start open the port.
			Files.delete( Rennbahn.sperre( PORT ) );

			// Stop after the failed start, then the next race runs until it is stopped.
			Rennbahn.klick( menue.startstopButton );
			Rennbahn.klick( menue.startstopButton );
			bahn.senden( "start" );
			bahn.senden( "1" );
			bahn.senden( "1" );
			// One driver with 5 laps: the first crossing only sets the reference and the second
			// completes a lap, leaving 4.
			assertTrue( Rennbahn.warten( () -> monitor.isVisible() && zelle( 1, 3 ).equals( "4" ) ) );
			Rennbahn.klick( menue.startstopButton );
			assertTrue( Rennbahn.warten( () -> !monitor.isVisible() ) );
		}
	}

	private static boolean belegt() {
		try {
			return CommPortIdentifier.getPortIdentifier( PORT ).isCurrentlyOwned();
		} catch ( Exception e ) {
			// Any failure to query the port counts as owned, so the wait in the test keeps
			// polling.
			return true;
		}
	}

	private static JDialog meldung() {
		for ( Window fenster : Window.getWindows() ) {
			if ( fenster instanceof JDialog && fenster.isVisible() ) {
				return (JDialog) fenster;
			}
		}
		// Null tells warten that no dialog is visible yet, so it polls again.
		return null;
	}
}
