package Menue;

import Monitor.RennmonitorFrame;

import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.StringJoiner;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: a virtual serial line made by socat, whose near end is a port name that the
 * program's port scan lists, and on request the lap counter stand-in of stubs/ on its far end.
 */
class Rennbahn implements AutoCloseable {

	private final Path ende;
	private final Process socat;
	private Process rundenzaehler;
	private PrintWriter eingabe;

	Rennbahn( String port ) throws Exception {
		// A fresh temporary directory keeps the far-end link apart for each instance.
		ende = Files.createTempDirectory( "rennbahn" ).resolve( "rundenzaehler" );
		// raw,echo=0 passes bytes unchanged and sends nothing back. The link to the port name
		// under /dev needs write access there.
		socat = new ProcessBuilder( "socat", "pty,raw,echo=0,link=" + port, "pty,raw,echo=0,link=" + ende )
				.inheritIO().start();
		// socat creates both links asynchronously, so their paths are polled.
		assertTrue( "socat line", warten( () -> Files.exists( Path.of( port ) ) && Files.exists( ende ) ) );
	}

	/** Starts the stand-in on the far end and waits until it has opened the line. */
	void rundenzaehler() throws Exception {
		rundenzaehler = new ProcessBuilder( java(), "stubs/Rundenzaehler.java", ende.toString() ).redirectErrorStream( true ).start();
		new BufferedReader( new InputStreamReader( rundenzaehler.getInputStream() ) ).readLine();
		eingabe = new PrintWriter( rundenzaehler.getOutputStream(), true );
	}

	/** One event for the stand-in: "start" or a car number. */
	void senden( String zeile ) {
		eingabe.println( zeile );
	}

	/** Marks the port as held by socat, another program, the way serial programs lock a port. */
	void besetzen( String port ) throws Exception {
		// The process id is right-aligned in ten characters and followed by a line end. For
		// example, 4321 gives "      4321" and a newline. socat's pid names a process that runs as
		// long as the line exists.
		Files.writeString( sperre( port ), String.format( "%10d%n", socat.pid() ) );
	}

	static Path sperre( String port ) {
		// For example, "/dev/ttyS90" gives "/var/lock/LCK..ttyS90".
		return Path.of( "/var/lock", "LCK.." + Path.of( port ).getFileName() );
	}

	public void close() throws Exception {
		if ( rundenzaehler != null ) {
			eingabe.close();
			rundenzaehler.waitFor();
		}
		socat.destroy();
		socat.waitFor();
	}

	static String java() {
		return Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString();
	}

	/** The newest frame of that class, as the Steuerung_2 just made created it. */
	static <T extends Frame> T rahmen( Class<T> art ) {
		T neuester = null;
		for ( Frame frame : Frame.getFrames() ) {
			if ( art.isInstance( frame ) ) {
				// The last match is kept, so this relies on getFrames listing frames in creation
				// order. It gives null when there is no such frame.
				neuester = art.cast( frame );
			}
		}
		return neuester;
	}

	/** Waits until the condition holds, half a minute at most; the caller asserts on the answer. */
	static boolean warten( BooleanSupplier bedingung ) throws InterruptedException {
		// 1500 tries × 20 ms = 30 s.
		for ( int i = 0; i < 1500; i++ ) {
			if ( bedingung.getAsBoolean() ) {
				return true;
			}
			Thread.sleep( 20 );
		}
		return false;
	}

	static void klick( AbstractButton knopf ) throws Exception {
		// doClick runs on the event thread, and the caller waits until the click's listeners have
		// returned.
		SwingUtilities.invokeAndWait( knopf::doClick );
	}

	/** Fills the newest main menu as a user would: mode, participants, names and laps. */
	static HauptmenuFrame ausfuellen( boolean training, int fahrer, String runden ) throws Exception {
		HauptmenuFrame menue = rahmen( HauptmenuFrame.class );
		// All steps run in one event-thread task. The mode comes first, then the driver count, so
		// the name fields are enabled before they are filled. isReady comes last, so the button
		// reflects everything. Only three names are set, so more than three drivers stays not
		// ready.
		SwingUtilities.invokeAndWait( () -> {
			( training ? menue.trainingButton : menue.rundenrennenButton ).doClick();
			menue.fahreranzahlSlider.setValue( fahrer );
			menue.fahrer1TextField.setText( "Anna" );
			menue.fahrer2TextField.setText( "Bernd" );
			menue.fahrer3TextField.setText( "Carl" );
			( training ? menue.trainingrundenTextField : menue.rundenrennenrundenTextField ).setText( runden );
			menue.isReady();
		} );
		return menue;
	}

	/**
	 * The texts of the given columns of a monitor row (1 to 6 the drivers, 7 the info row), joined
	 * by spaces; the columns are 0 name, 1 last lap, 2 best lap, 3 laps, 4 position, 5 distance.
	 */
	static String zeile( RennmonitorFrame monitor, int reihe, int... spalten ) {
		// Each row is expected to be a Container whose components are JLabels.
		Container zeile = (Container) monitor.getContentPane().getComponent( reihe );
		StringJoiner text = new StringJoiner( " " );
		for ( int spalte : spalten ) {
			text.add( ( (JLabel) zeile.getComponent( spalte ) ).getText() );
		}
		return text.toString();
	}
}
