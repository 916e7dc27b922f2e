package Menue;

import Monitor.RennmonitorFrame;
import Steuerung.Steuerung_2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The ranking rules, fed crossings as LapCounter reports them, with System.currentTimeMillis() stamps. */
public class WertungTest {

	/**
	 * Only differences between stamps matter, in milliseconds. T0 + 5000 gives a lap of "5.0".
	 */
	private static final long T0 = 1_765_000_000_000L;

	private Steuerung_2 steuerung;
	private RennmonitorFrame monitor;

	private void vorbereiten( boolean training, String runden ) throws Exception {
		steuerung = new Steuerung_2();
		monitor = Rennbahn.rahmen( RennmonitorFrame.class );
		Rennbahn.ausfuellen( training, 3, runden );
		// The race data is taken directly, without the start button or a serial line. Crossings
		// are then fed through refreshFahrerID1 to refreshFahrerID3.
		steuerung.setRundenrennenDaten();
	}

	/** Last lap, best lap, remaining laps, position and distance of a driver's row. */
	private String zeile( int reihe ) {
		return Rennbahn.zeile( monitor, reihe, 1, 2, 3, 4, 5 );
	}

	@Test
	public void rundenrennenWertetNachRestrunden() throws Exception {
		vorbereiten( false, "3" );

		// The first crossing only sets the driver's reference.
		steuerung.refreshFahrerID1( T0 );
		steuerung.refreshFahrerID2( T0 );
		steuerung.refreshFahrerID3( T0 );
		assertEquals( "99.999 3 1 lead", Rennbahn.zeile( monitor, 1, 2, 3, 4, 5 ) );
		assertEquals( "3 3 < 1", Rennbahn.zeile( monitor, 3, 3, 4, 5 ) );

		steuerung.refreshFahrerID3( T0 + 5000 );
		assertEquals( "5.0 5.0 2 1 lead", zeile( 3 ) );
		assertEquals( "2 + 1", Rennbahn.zeile( monitor, 2, 4, 5 ) );
		assertEquals( "3 < 1", Rennbahn.zeile( monitor, 1, 4, 5 ) );

		// At 0 laps the driver has finished, and a further crossing is ignored.
		steuerung.refreshFahrerID3( T0 + 9000 );
		steuerung.refreshFahrerID3( T0 + 13500 );
		// The laps are 9000 − 5000 = 4.0 (best) and 13500 − 9000 = 4.5 (last).
		assertEquals( "4.5 4.0 0 1 lead", zeile( 3 ) );
		steuerung.refreshFahrerID3( T0 + 14000 );
		assertEquals( "4.5 4.0 0 1 lead", zeile( 3 ) );
		assertEquals( "+ 3", Rennbahn.zeile( monitor, 2, 5 ) );
	}

	@Test
	public void trainingWertetNachBesterRunde() throws Exception {
		vorbereiten( true, "5" );

		steuerung.refreshFahrerID1( T0 );
		steuerung.refreshFahrerID2( T0 );
		steuerung.refreshFahrerID1( T0 + 6000 );
		steuerung.refreshFahrerID2( T0 + 5000 );
		// In training, distance shows "-" and rank follows the best lap: 5.0 beats 6.0.
		assertEquals( "5.0 5.0 4 1 -", zeile( 2 ) );
		assertEquals( "6.0 6.0 4 2 -", zeile( 1 ) );

		// A slower lap keeps the best lap and the lead.
		steuerung.refreshFahrerID2( T0 + 12000 );
		// 12000 − 5000 = 7.0 is slower than 5.0, so the best lap stays 5.0.
		assertEquals( "7.0 5.0 3 1 -", zeile( 2 ) );
		steuerung.refreshFahrerID1( T0 + 11500 );
		// 11500 − 6000 = 5.5.
		assertEquals( "5.5 5.5 3 2 -", zeile( 1 ) );

		// A faster driver passes both, and the one it passed first falls to the last place.
		steuerung.refreshFahrerID3( T0 );
		// Carl's 4.0 puts him first, ahead of Bernd at 5.0 and Anna at 5.5.
		steuerung.refreshFahrerID3( T0 + 4000 );
		assertEquals( "4.0 4.0 4 1 -", zeile( 3 ) );
		assertEquals( "2 3", Rennbahn.zeile( monitor, 2, 4 ) + " " + Rennbahn.zeile( monitor, 1, 4 ) );
	}
}
