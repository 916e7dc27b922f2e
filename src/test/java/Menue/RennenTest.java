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

	private static final String PORT = "/dev/ttyS90";

	private HauptmenuFrame menue;
	private StartampelFrame ampel;
	private RennmonitorFrame monitor;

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

	/** Name, remaining laps, position and distance of a driver's row. */
	private String stand( int reihe ) {
		return Rennbahn.zeile( monitor, reihe, 0, 3, 4, 5 );
	}

	@Test
	public void rundenrennenVomStartbisStop() throws Exception {
		try ( Rennbahn bahn = new Rennbahn( PORT ) ) {
			bahn.rundenzaehler();
			rundenrennen( 3, "2" );
			Rennbahn.klick( menue.startstopButton );
			Rennbahn.warten( ampel::isVisible );
			assertEquals( Color.RED, ampel.getContentPane().getBackground() );
			assertFalse( monitor.isVisible() );

			bahn.senden( "start" );
			Rennbahn.warten( monitor::isVisible );
			assertFalse( ampel.isVisible() );
			assertEquals( Color.GREEN, ampel.getContentPane().getBackground() );

			// The first crossing of each car only sets its reference.
			for ( String fahrer : new String[] { "1", "2", "3" } ) {
				bahn.senden( fahrer );
			}
			Rennbahn.warten( () -> !zelle( 3, 1 ).equals( "99.999" ) );
			assertEquals( "Anna 2 1 lead", stand( 1 ) );
			assertEquals( "Bernd 2 2 < 1", stand( 2 ) );
			assertEquals( "Carl 2 3 < 1", stand( 3 ) );

			bahn.senden( "2" );
			Rennbahn.warten( () -> zelle( 2, 3 ).equals( "1" ) );
			assertEquals( "Bernd 1 1 lead", stand( 2 ) );
			assertEquals( "Anna 2 2 + 1", stand( 1 ) );
			assertEquals( "Carl 2 3 < 1", stand( 3 ) );

			bahn.senden( "2" );
			Rennbahn.warten( () -> zelle( 2, 3 ).equals( "0" ) );
			String zielrunde = zelle( 2, 1 );

			// Bernd has finished: his next crossing changes nothing, Anna's still counts.
			bahn.senden( "2" );
			bahn.senden( "1" );
			Rennbahn.warten( () -> zelle( 1, 3 ).equals( "1" ) );
			assertEquals( "Bernd 0 1 lead", stand( 2 ) );
			assertEquals( zielrunde, zelle( 2, 1 ) );
			assertEquals( "Anna 1 2 + 1", stand( 1 ) );
			assertEquals( "Carl 2 3 + 1", stand( 3 ) );
			assertTrue( zelle( 7, 0 ).matches( "\\d+" ) );

			Rennbahn.klick( menue.startstopButton );
			Rennbahn.warten( () -> !monitor.isVisible() );
			Rennbahn.warten( () -> !belegt() );

			// A second race follows with fresh rows.
			Rennbahn.klick( menue.startstopButton );
			bahn.senden( "start" );
			Rennbahn.warten( monitor::isVisible );
			assertEquals( "Bernd 2 2 -", stand( 2 ) );
			Rennbahn.klick( menue.startstopButton );
			Rennbahn.warten( () -> !monitor.isVisible() );
		}
	}

	@Test
	public void besetzteSchnittstelleWirdGemeldetUndDanachLaeuftEinRennen() throws Exception {
		try ( Rennbahn bahn = new Rennbahn( PORT ) ) {
			bahn.rundenzaehler();
			rundenrennen( 1, "5" );
			bahn.besetzen( PORT );

			Rennbahn.klick( menue.startstopButton );
			JDialog[] meldung = new JDialog[1];
			Rennbahn.warten( () -> ( meldung[0] = meldung() ) != null );
			JOptionPane inhalt = (JOptionPane) meldung[0].getContentPane().getComponent( 0 );
			assertEquals( "Schnittstelle ist besetzt!", inhalt.getMessage() );
			assertFalse( ampel.isVisible() );
			SwingUtilities.invokeAndWait( meldung[0]::dispose );
			Files.delete( Rennbahn.sperre( PORT ) );

			// Stop after the failed start, then the next race runs until it is stopped.
			Rennbahn.klick( menue.startstopButton );
			Rennbahn.klick( menue.startstopButton );
			bahn.senden( "start" );
			bahn.senden( "1" );
			bahn.senden( "1" );
			Rennbahn.warten( () -> monitor.isVisible() && zelle( 1, 3 ).equals( "4" ) );
			Rennbahn.klick( menue.startstopButton );
			Rennbahn.warten( () -> !monitor.isVisible() );
		}
	}

	private static boolean belegt() {
		try {
			return CommPortIdentifier.getPortIdentifier( PORT ).isCurrentlyOwned();
		} catch ( Exception e ) {
			return true;
		}
	}

	private static JDialog meldung() {
		for ( Window fenster : Window.getWindows() ) {
			if ( fenster instanceof JDialog && fenster.isVisible() ) {
				return (JDialog) fenster;
			}
		}
		return null;
	}
}
