/*
 * Runs a lap-timing session for up to six drivers. It builds the main menu, start light and race
 * monitor frames plus a LapCounter, checks the serial library, fills the menu's port list and then
 * shows the menu. The menu and start light get this object so they can call back into it.
 * setRundenrennenDaten prepares the six Fahrer slots from the menu settings. Each refreshFahrerIDn
 * call records one timestamp for its slot, reorders positions (by best lap in training, by lap
 * value otherwise) and repaints the monitor; slot data, the port name and the stop flag are fields
 * shared by all these calls.
 */
package Steuerung;

import Menue.HauptmenuFrame;

import Monitor.RennmonitorFrame;
import Monitor.StartampelFrame;

import Objekte.Fahrer;

import Schnittstelle.LapCounter;

import javax.swing.JOptionPane;

public class Steuerung_2 {
	
	/**
	 * Source of the driver count, names, lap targets and the training/race mode; the refresh and
	 * distance methods read it again on every call.
	 */
	private HauptmenuFrame hauptmenuFrame;
	private StartampelFrame startmonitorFrame;
	private RennmonitorFrame rennmonitorFrame;
	/**
	 * A single LapCounter instance, shared by every thread that LapCounter() starts.
	 */
	private LapCounter lapcounter;
	
	/**
	 * Six fixed slots that the sort, distance and refresh methods each name one by one, so adding
	 * a slot means touching each of them.
	 */
	private Fahrer fahrerID1, fahrerID2, fahrerID3, fahrerID4, fahrerID5, fahrerID6;
	/**
	 * Port name handed out by getPort; it starts as COM3 until setPort replaces it.
	 */
	private String port = "COM3";
	
	/**
	 * Stop flag exposed through getLapCounterExit.
	 */
	private boolean lapcounterexit = false;

	
	/**
	 * Order matters here: the library check may end the process before setSchnittstellen asks
	 * lapcounter for ports, and the menu is toggled visible last, once every slot exists.
	 */
	public Steuerung_2() throws Exception {
		
		System.out.println("G-Lap Lite Zeitmessungssoftware");
		System.out.println("G-Lap Steuerung [Version 0.3.12.06.07]");
		System.out.println("Entwickelt von Max Mustermann");
		System.out.println();
		
		// Objekte erzeugen
		hauptmenuFrame = new HauptmenuFrame(this);
		startmonitorFrame = new StartampelFrame(this);
		// Unlike the other two frames, the race monitor gets no reference back to this object.
		rennmonitorFrame = new RennmonitorFrame();
		lapcounter = new LapCounter(this);
		
		fahrerID1 = new Fahrer();
		fahrerID2 = new Fahrer();
		fahrerID3 = new Fahrer();
		fahrerID4 = new Fahrer();
		fahrerID5 = new Fahrer();
		fahrerID6 = new Fahrer();
		
		// RXTXserial.dll ueberpruefen
		isDLLReady();
		
		// Schnittstellen setzen
		setSchnittstellen();
		
		// Hauptmenue aktivieren
		HauptmenuFrame();
	}
	
	/**
	 * Toggles rather than shows, so a second call hides the menu again; the same pattern holds for
	 * the other frame methods.
	 */
	public void HauptmenuFrame() {
		if (!hauptmenuFrame.isVisible()) {
			System.out.println("G-Lap Steuerung aktiviert Hauptmenue ...");
			hauptmenuFrame.setVisible(true);
		}
		else {
			System.out.println("G-Lap Steuerung deaktiviert Hauptmenue ...");
			hauptmenuFrame.setVisible(false);
		}
	}
	
	/**
	 * Showing sets the light to RED. Hiding first switches it to GREEN, then waits 400 ms on the
	 * calling thread so green is seen before the frame closes.
	 */
	public void StartampelFrame() throws Exception {
		if (!startmonitorFrame.isVisible()) {
			System.out.println("G-Lap Steuerung aktiviert Startampel ...");
			startmonitorFrame.setVisible(true);
			startmonitorFrame.Startampel("RED");
		}
		else {
			System.out.println("G-Lap Steuerung deaktiviert Startampel ...");
			startmonitorFrame.Startampel("GREEN");
			// kurze Verzoegerung erzeugen
    		Thread.sleep(400);
			startmonitorFrame.setVisible(false);
		}
	}
	
	public void RennmonitorFrame() {
		if (!rennmonitorFrame.isVisible()) {
			System.out.println("G-Lap Steuerung aktiviert Rennmonitor ...");
			rennmonitorFrame.setVisible(true);
		}
		else {
			System.out.println("G-Lap Steuerung deaktiviert Rennmonitor ...");
			rennmonitorFrame.setVisible(false);
		}
	}
	
	/**
	 * Every call starts a new thread on the same LapCounter instance. A stop pressed while no
	 * LapCounter ran, as after a busy port, is dropped, so the new run is not ended at once.
	 */
	public void LapCounter() throws Exception {
		System.out.println("G-Lap Steuerung laedt LapCounter...");
		setLapCounterExit(false);
		Thread lapcounterThread = new Thread(lapcounter);
		lapcounterThread.start();
	}
	
	/**
	 * Call before a run. All driver rows are hidden, then as many are shown as the menu's driver
	 * count. All six slots are reset and each gets the same lap target, taken from the training or
	 * the race setting.
	 */
	public void setRundenrennenDaten() {
		
		// Rennmonitor zuruecksetzen
		rennmonitorFrame.resetMonitor();
		
		// Fahreranzeigen ein- und ausblenden
		rennmonitorFrame.invisibleFahrer();
		rennmonitorFrame.visibleFahrer(hauptmenuFrame.getFahrerAnzahl());

		// Fahrerdaten zuruecksetzen
		fahrerID1.resetData();
		fahrerID2.resetData();
		fahrerID3.resetData();
		fahrerID4.resetData();
		fahrerID5.resetData();
		fahrerID6.resetData();
		
		// Fahrernamen dem Fahrer zuordnen
		fahrerID1.setName(hauptmenuFrame.getNameFahrer1());
		fahrerID2.setName(hauptmenuFrame.getNameFahrer2());
		fahrerID3.setName(hauptmenuFrame.getNameFahrer3());
		fahrerID4.setName(hauptmenuFrame.getNameFahrer4());
		fahrerID5.setName(hauptmenuFrame.getNameFahrer5());
		fahrerID6.setName(hauptmenuFrame.getNameFahrer6());
		
		// Fahrerrunden setzen
		if (hauptmenuFrame.isTraining()) {
			fahrerID1.setLaps(hauptmenuFrame.getTrainingRundenLaps());
			fahrerID2.setLaps(hauptmenuFrame.getTrainingRundenLaps());
			fahrerID3.setLaps(hauptmenuFrame.getTrainingRundenLaps());
			fahrerID4.setLaps(hauptmenuFrame.getTrainingRundenLaps());
			fahrerID5.setLaps(hauptmenuFrame.getTrainingRundenLaps());
			fahrerID6.setLaps(hauptmenuFrame.getTrainingRundenLaps());
		}
		else {
			fahrerID1.setLaps(hauptmenuFrame.getRundenrennenLaps());
			fahrerID2.setLaps(hauptmenuFrame.getRundenrennenLaps());
			fahrerID3.setLaps(hauptmenuFrame.getRundenrennenLaps());
			fahrerID4.setLaps(hauptmenuFrame.getRundenrennenLaps());
			fahrerID5.setLaps(hauptmenuFrame.getRundenrennenLaps());
			fahrerID6.setLaps(hauptmenuFrame.getRundenrennenLaps());
		}
		
		// Fahrerpositionen festlegen
		fahrerID1.setPosition(1);
		fahrerID2.setPosition(2);
		fahrerID3.setPosition(3);
		fahrerID4.setPosition(4);
		fahrerID5.setPosition(5);
		fahrerID6.setPosition(6);

		// Rennmonitortextfelder fuellen
		refreshRennmonitor();
	}

	/**
	 * Numbers become text through + ""; the distance is passed on as the String that getDistance
	 * stored.
	 */
	public void refreshRennmonitor() {
		rennmonitorFrame.setFahrermonitorID1(
				fahrerID1.getName() + "",
				fahrerID1.getLastLap() + "",
				fahrerID1.getBestLap() + "",
				fahrerID1.getLaps() + "",
				fahrerID1.getPosition() + "",
				fahrerID1.getDistance()
		);
		rennmonitorFrame.setFahrermonitorID2(
				fahrerID2.getName() + "",
				fahrerID2.getLastLap() + "",
				fahrerID2.getBestLap() + "",
				fahrerID2.getLaps() + "",
				fahrerID2.getPosition() + "",
				fahrerID2.getDistance()
		);
		rennmonitorFrame.setFahrermonitorID3(
				fahrerID3.getName() + "",
				fahrerID3.getLastLap() + "",
				fahrerID3.getBestLap() + "",
				fahrerID3.getLaps() + "",
				fahrerID3.getPosition() + "",
				fahrerID3.getDistance()
		);
		rennmonitorFrame.setFahrermonitorID4(
				fahrerID4.getName() + "",
				fahrerID4.getLastLap() + "",
				fahrerID4.getBestLap() + "",
				fahrerID4.getLaps() + "",
				fahrerID4.getPosition() + "",
				fahrerID4.getDistance()
		);
		rennmonitorFrame.setFahrermonitorID5(
				fahrerID5.getName() + "",
				fahrerID5.getLastLap() + "",
				fahrerID5.getBestLap() + "",
				fahrerID5.getLaps() + "",
				fahrerID5.getPosition() + "",
				fahrerID5.getDistance()
		);
		rennmonitorFrame.setFahrermonitorID6(
				fahrerID6.getName() + "",
				fahrerID6.getLastLap() + "",
				fahrerID6.getBestLap() + "",
				fahrerID6.getLaps() + "",
				fahrerID6.getPosition() + "",
				fahrerID6.getDistance()
		);
	}
	
	/**
	 * Moves fahrer ahead of each slot that has a slower best lap but a smaller position number, by
	 * swapping the two position numbers. It then re-sorts the displaced slot the same way, so that
	 * slot can pass slower drivers behind it. Slots are checked in order 1 to 6, using fahrer's
	 * position as updated by earlier swaps. Example: fahrer at 3 with best 10.2 and slot 1 at 1
	 * with 11.0 swap, so fahrer gets 1 and slot 1 gets 3. Equal best laps never swap, and each
	 * swap fixes an out-of-order pair, so the recursion ends.
	 */
	public void sortByTime(Fahrer fahrer) {
	
		if (
				!fahrer.equals(fahrerID1) &&
				fahrer.getBestLap() < fahrerID1.getBestLap() &&
				fahrer.getPosition() > fahrerID1.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID1.getPosition());
			fahrerID1.setPosition(position);
			sortByTime(fahrerID1);
		}
		if (
				!fahrer.equals(fahrerID2) &&
				fahrer.getBestLap() < fahrerID2.getBestLap() &&
				fahrer.getPosition() > fahrerID2.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID2.getPosition());
			fahrerID2.setPosition(position);
			sortByTime(fahrerID2);
		}
		if (
				!fahrer.equals(fahrerID3) &&
				fahrer.getBestLap() < fahrerID3.getBestLap() &&
				fahrer.getPosition() > fahrerID3.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID3.getPosition());
			fahrerID3.setPosition(position);
			sortByTime(fahrerID3);
		}
		if (
				!fahrer.equals(fahrerID4) &&
				fahrer.getBestLap() < fahrerID4.getBestLap() &&
				fahrer.getPosition() > fahrerID4.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID4.getPosition());
			fahrerID4.setPosition(position);
			sortByTime(fahrerID4);
		}
		if (
				!fahrer.equals(fahrerID5) &&
				fahrer.getBestLap() < fahrerID5.getBestLap() &&
				fahrer.getPosition() > fahrerID5.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID5.getPosition());
			fahrerID5.setPosition(position);
			sortByTime(fahrerID5);
		}
		
		if (
				!fahrer.equals(fahrerID6) &&
				fahrer.getBestLap() < fahrerID6.getBestLap() &&
				fahrer.getPosition() > fahrerID6.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID6.getPosition());
			fahrerID6.setPosition(position);
			sortByTime(fahrerID6);
		}
	}
	
	/**
	 * A smaller lap value ranks ahead here. fahrer swaps position numbers with each slot that has
	 * a larger lap value yet a smaller position number, checking slots in order 1 to 6; the
	 * displaced slot is not re-sorted. Example: fahrer at 4 with 3 laps and slot 2 at 2 with 5
	 * laps swap, so fahrer gets 2 and slot 2 gets 4.
	 */
	public void sortByLaps(Fahrer fahrer) {
	
		if (
				!fahrer.equals(fahrerID1) &&
				fahrer.getLaps() < fahrerID1.getLaps() &&
				fahrer.getPosition() > fahrerID1.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID1.getPosition());
			fahrerID1.setPosition(position);
		}
		if (
				!fahrer.equals(fahrerID2) &&
				fahrer.getLaps() < fahrerID2.getLaps() &&
				fahrer.getPosition() > fahrerID2.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID2.getPosition());
			fahrerID2.setPosition(position);
		}
		if (
				!fahrer.equals(fahrerID3) &&
				fahrer.getLaps() < fahrerID3.getLaps() &&
				fahrer.getPosition() > fahrerID3.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID3.getPosition());
			fahrerID3.setPosition(position);
		}
		if (
				!fahrer.equals(fahrerID4) &&
				fahrer.getLaps() < fahrerID4.getLaps() &&
				fahrer.getPosition() > fahrerID4.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID4.getPosition());
			fahrerID4.setPosition(position);
		}
		if (
				!fahrer.equals(fahrerID5) &&
				fahrer.getLaps() < fahrerID5.getLaps() &&
				fahrer.getPosition() > fahrerID5.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID5.getPosition());
			fahrerID5.setPosition(position);
		}
		
		if (
				!fahrer.equals(fahrerID6) &&
				fahrer.getLaps() < fahrerID6.getLaps() &&
				fahrer.getPosition() > fahrerID6.getPosition()
		) {
			int position = fahrer.getPosition();
			fahrer.setPosition(fahrerID6.getPosition());
			fahrerID6.setPosition(position);
		}
		
		// Rundenabstand ermitteln und zuordnen
		fahrerID1.setDistance(getDistance(fahrerID1));
		fahrerID2.setDistance(getDistance(fahrerID2));
		fahrerID3.setDistance(getDistance(fahrerID3));
		fahrerID4.setDistance(getDistance(fahrerID4));
		fahrerID5.setDistance(getDistance(fahrerID5));
		fahrerID6.setDistance(getDistance(fahrerID6));
	}
	
	/**
	 * Returns "lead" for position 1. Otherwise it finds the slot one place ahead, checking slots 1
	 * to 6 in order. It gives "< 1" when both have the same lap value, or "+ n" where n is this
	 * slot's laps minus that slot's. Example: position 3 with 7 laps behind a position-2 slot with
	 * 5 gives "+ 2". Positions beyond the menu's driver count, or with no slot directly ahead,
	 * give "-".
	 */
	public String getDistance(Fahrer fahrer) {
		
		if (fahrer.getPosition() == 1) {
			return "lead";
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID1.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID1.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID1.getLaps());
			}
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID2.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID2.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID2.getLaps());
			}
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID3.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID3.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID3.getLaps());
			}
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID4.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID4.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID4.getLaps());
			}
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID5.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID5.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID5.getLaps());
			}
		}
		else if (
				(fahrer.getPosition() <= hauptmenuFrame.getFahrerAnzahl()) && 
				(fahrer.getPosition() == fahrerID6.getPosition() + 1)
		) {
			if (fahrer.getLaps() == fahrerID6.getLaps()) {
				return "< 1";
			}
			else {
				return "+ " + (fahrer.getLaps() - fahrerID6.getLaps());
			}
		}
		else {
			return "-";
		}
	}
	
	/**
	 * Handles one timestamp for slot 1 unless it has finished. It stores the stamp, updates the
	 * last and best lap, calls setZeitStempellast, then reorders and repaints; slots 2 to 6 repeat
	 * these steps.
	 */
	public void refreshFahrerID1(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID1()) {
		
			fahrerID1.setZeitStempelnow(zeitstempel);
			fahrerID1.setLastLap();
			fahrerID1.setBestLap();
			fahrerID1.setZeitStempellast();
			
			// The lap value changes only once the best lap differs from 99.999, so a crossing that
			// leaves it at that value does not count.
			if (fahrerID1.getBestLap() != 99.999) {
				fahrerID1.setLapsMinus();
			}
			
			// Training ranks by best lap and a race ranks by lap value; the mode is read at each
			// crossing, not fixed when the run starts.
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID1);
			}
			else {
				sortByLaps(fahrerID1);
			}
			
			refreshRennmonitor();
			
		}
	}
	
	public void refreshFahrerID2(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID2()) {

			fahrerID2.setZeitStempelnow(zeitstempel);
			fahrerID2.setLastLap();
			fahrerID2.setBestLap();
			fahrerID2.setZeitStempellast();
			
			if (fahrerID2.getBestLap() != 99.999) {
				fahrerID2.setLapsMinus();
			}
			
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID2);
			}
			else {
				sortByLaps(fahrerID2);
			}
			
			refreshRennmonitor();
		
		}
	}
	
	public void refreshFahrerID3(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID3()) {

			fahrerID3.setZeitStempelnow(zeitstempel);
			fahrerID3.setLastLap();
			fahrerID3.setBestLap();
			fahrerID3.setZeitStempellast();
			
			if (fahrerID3.getBestLap() != 99.999) {
				fahrerID3.setLapsMinus();
			}
			
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID3);
			}
			else {
				sortByLaps(fahrerID3);
			}
			
			refreshRennmonitor();
		
		}
	}
	
	public void refreshFahrerID4(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID4()) {

			fahrerID4.setZeitStempelnow(zeitstempel);
			fahrerID4.setLastLap();
			fahrerID4.setBestLap();
			fahrerID4.setZeitStempellast();
			
			if (fahrerID4.getBestLap() != 99.999) {
				fahrerID4.setLapsMinus();
			}
			
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID4);
			}
			else {
				sortByLaps(fahrerID4);
			}
			
			refreshRennmonitor();
		
		}
	}
	
	public void refreshFahrerID5(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID5()) {

			fahrerID5.setZeitStempelnow(zeitstempel);
			fahrerID5.setLastLap();
			fahrerID5.setBestLap();
			fahrerID5.setZeitStempellast();
			
			if (fahrerID5.getBestLap() != 99.999) {
				fahrerID5.setLapsMinus();
			}
			
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID5);
			}
			else {
				sortByLaps(fahrerID5);
			}
			
			refreshRennmonitor();
		
		}
	}
	
	/**
	 * Slot 6 follows the same steps; its sort call also recomputes every slot's gap when racing.
	 */
	public void refreshFahrerID6(long zeitstempel) {
		// Ist das Rennen noch nicht beendet?
		if (!isFinishFahrerID6()) {

			fahrerID6.setZeitStempelnow(zeitstempel);
			fahrerID6.setLastLap();
			fahrerID6.setBestLap();
			fahrerID6.setZeitStempellast();
			
			if (fahrerID6.getBestLap() != 99.999) {
				fahrerID6.setLapsMinus();
			}
			
			if (hauptmenuFrame.isTraining()) {
				sortByTime(fahrerID6);
			}
			else {
				sortByLaps(fahrerID6);
			}
			
			refreshRennmonitor();
		
		}
	}
	
	/**
	 * Passes a ready-made time string to the monitor's info field without parsing it.
	 */
	public void refreshTime(String zeitstempel) {
		rennmonitorFrame.setFahrermonitorInfo(zeitstempel);
	}
	
	public void setPort(String port) {
		this.port = port;
	}
	
	public String getPort() {
		return this.port;
	}
	
	public boolean getLapCounterExit() {
		return this.lapcounterexit;
	}
	
	/**
	 * LapCounter() writes false here before each start, so an earlier stop request does not end
	 * the new run.
	 */
	public void setLapCounterExit(boolean lapcounterexit) {
		this.lapcounterexit = lapcounterexit;
	}
	
	/**
	 * A slot counts as finished once its lap value is zero or below. The matching refresh method
	 * then ignores further timestamps for it.
	 */
	public boolean isFinishFahrerID1() {
		if (fahrerID1.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFinishFahrerID2() {
		if (fahrerID2.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFinishFahrerID3() {
		if (fahrerID3.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFinishFahrerID4() {
		if (fahrerID4.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFinishFahrerID5() {
		if (fahrerID5.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	public boolean isFinishFahrerID6() {
		if (fahrerID6.getLaps() <= 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Clears the menu's port list, then splits getPorts() on single spaces and adds each piece in
	 * order. Doubled spaces would add empty entries.
	 */
	public void setSchnittstellen() throws Exception {
		
		hauptmenuFrame.removeSchnittstelle();

		String[] portString = lapcounter.getPorts().split(" ");
		for (int i=0; i < portString.length; i++) {
			System.out.println(portString[i]);
			hauptmenuFrame.setSchnittstelle(portString[i]);
		}
		
	}

	/**
	 * If the counter reports the serial library as missing, an error dialog with no parent is
	 * shown and the process exits with status 0. Otherwise the method returns without any effect.
	 */
	public void isDLLReady() {
		// RXTXserial.dll ueberpruefen
		if (!lapcounter.isRXTXSerialReady()) {
			JOptionPane.showMessageDialog(
					null,
					"rxtxSerial.dll not found.",
					"G-Lap Steuerung",
					JOptionPane.ERROR_MESSAGE
			);
			System.exit(0);
		}
	}
	
	/**
	 * All setup happens in the constructor, and no reference to the new object is kept here.
	 */
	public static void main(String[] args) throws Exception {
		
		new Steuerung_2();
		
	}
}
