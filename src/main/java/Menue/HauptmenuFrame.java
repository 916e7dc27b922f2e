/*
 * Builds the hidden main-menu window of a lap timing program: a fixed 1024x768 background image
 * holds all buttons, driver rows and mode panels at absolute positions. The menu buttons hide
 * every central panel and then show one (training, lap race, time race or settings). Each button,
 * key release and slider change reruns isReady, which decides whether the start/stop button may be
 * pressed. The start/stop button toggles between two icons and drives the Steuerung_2 instance
 * given to the constructor. That controller also receives the chosen interface and reads driver
 * names, driver count, lap and time values back through the getters.
 */
package Menue;

import Steuerung.Steuerung_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * All widgets are package-visible fields shared by the constructor, the anonymous listeners and
 * the helper methods; there is no separate model, so the visibility and enabled state of the
 * widgets is the whole menu state.
 */
public class HauptmenuFrame extends JFrame {

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null.
     */
    private Steuerung_2 steuerung;

    String pictures = "Pictures";
    String database = "Database";

    /**
     * Container for every other component: the frame itself receives only this label, and the
     * children keep their setBounds positions because a JLabel has no layout manager by default.
     */
    JLabel hintergrundLabel = new JLabel(new ImageIcon("pictures/G-Lap/" + "Hintergrund.jpg"));

    JButton trainingButton = new JButton(new ImageIcon("pictures/G-Lap/" + "TrainingButton.jpg"));
    JButton rundenrennenButton = new JButton(new ImageIcon("pictures/G-Lap/" + "RundenrennenButton.jpg"));
    JButton zeitrennenButton = new JButton(new ImageIcon("pictures/G-Lap/" + "ZeitrennenButton.jpg"));
    JButton kingoftheroadButton = new JButton(new ImageIcon("pictures/G-Lap/" + "KingoftheRoadButton.jpg"));
    JButton einstellungenButton = new JButton(new ImageIcon("pictures/G-Lap/" + "EinstellungenButton.jpg"));
    JButton beendenButton = new JButton(new ImageIcon("pictures/G-Lap/" + "BeendenButton.jpg"));
    /**
     * Both icons are kept as fields because the start/stop listener tells the button's mode by
     * comparing its current icon to startImageIcon by reference; a second ImageIcon loaded from
     * the same file would not match.
     */
    ImageIcon startImageIcon = new ImageIcon("pictures/G-Lap/" + "StartButton.jpg");
    ImageIcon stopImageIcon = new ImageIcon("pictures/G-Lap/" + "StopButton.jpg");
    JButton startstopButton = new JButton(startImageIcon);

    /**
     * Central text shown at startup; getLabelInvisible hides it when any mode button is pressed,
     * and nothing in this class makes it visible again.
     */
    JLabel infoLabel = new JLabel("<html><div align=center>(c) Copyright Max Mustermann" +
            "<br><br>G-Lap Lite entwickelt von Max Mustermann" +
            "<br><br>Design von Max Mustermann" +
            "<br><br>e-Mail: kontakt@zeitmessung.example" +
            "<br><br>Web: www.zeitmessung.example" +
            "</div>");

    /**
     * Each mode panel is an image label with the same bounds at the same place. The menu listeners
     * hide all of them first and then show one, so only one panel is visible at a time.
     */
    JLabel trainingLabel = new JLabel(new ImageIcon("pictures/G-Lap/" + "TrainingHintergrund.jpg"));

    JLabel rundenrennenLabel = new JLabel(new ImageIcon("pictures/G-Lap/" + "RundenrennenHintergrund.jpg"));
    JLabel zeitrennenLabel = new JLabel(new ImageIcon("pictures/G-Lap/" + "ZeitrennenHintergrund.jpg"));
    JLabel einstellungenLabel = new JLabel(new ImageIcon("pictures/G-Lap/" + "EinstellungenHintergrund.jpg"));
    /**
     * Time fields take at most two digits with a first digit of 0 to 2; lap fields take up to four
     * digits (see the key listeners).
     */
    JLabel trainingzeitLabel = new JLabel("Zeit:");
    JTextField trainingzeitTextField = new JTextField();
    JLabel trainingrundenLabel = new JLabel("Runden:");
    JTextField trainingrundenTextField = new JTextField();
    JLabel rundenrennenrundenLabel = new JLabel("Runden:");
    JTextField rundenrennenrundenTextField = new JTextField();
    JLabel zeitrennenzeitLabel = new JLabel("Zeit:");
    JTextField zeitrennenzeitTextField = new JTextField();

    JLabel einstellungenrennbahnsystemLabel = new JLabel("Rennbahnsystem:");
    JComboBox einstellungenrennbahnsystemComboBox = new JComboBox();

    JLabel einstellungenschnittstelleLabel = new JLabel("Schnittstelle:");
    /**
     * Starts empty; filled from outside through setSchnittstelle and cleared through
     * removeSchnittstelle.
     */
    JComboBox einstellungenschnittstelleComboBox = new JComboBox();

    JLabel fahrer1Label = new JLabel("Fahrer 1:");
    JTextField fahrer1TextField = new JTextField("");

    JLabel fahrer2Label = new JLabel("Fahrer 2:");
    JTextField fahrer2TextField = new JTextField("");

    JLabel fahrer3Label = new JLabel("Fahrer 3:");
    JTextField fahrer3TextField = new JTextField("");

    JLabel fahrer4Label = new JLabel("Fahrer 4:");
    JTextField fahrer4TextField = new JTextField("");

    JLabel fahrer5Label = new JLabel("Fahrer 5:");
    JTextField fahrer5TextField = new JTextField("");

    JLabel fahrer6Label = new JLabel("Fahrer 6:");
    JTextField fahrer6TextField = new JTextField("");

    JLabel fahreranzahlLabel = new JLabel("Teilnehmer:");
    /**
     * Range 1 to 6 drivers; the constructor sets it to 6 before any listener is attached.
     */
    JSlider fahreranzahlSlider = new JSlider(1, 6);

    JLabel versionLabel = new JLabel("Beta 0.3.12.06.07");


    /**
     * Builds nothing: no component is positioned or added and the controller stays null.
     */
    public HauptmenuFrame() {
    }

    public HauptmenuFrame(Steuerung_2 steuerungReferenz) {

        System.out.println("G-Lap Lite Zeitmessungssoftware");
        System.out.println("G-Lap Hauptmenue [Version 0.3.12.06.07]");
        System.out.println("Entwickelt von Max Mustermann");
        System.out.println();

        steuerung = steuerungReferenz;

        // Frame
        setTitle("G-Lap Lite Zeitmessungssoftware");
        // Centres the frame on the screen, e.g. on 1920x1080: left = (1920 - 1030) / 2 = 445, top
        // = (1080 - 800) / 2 = 140.
        setSize(1030, 800);
        Dimension screenSizeDimension = Toolkit.getDefaultToolkit().getScreenSize();
        int top = (screenSizeDimension.height - this.getSize().height) / 2;
        int left = (screenSizeDimension.width - this.getSize().width) / 2;
        this.setLocation(left, top);
        // The window's close button does nothing; beendenButton is the way out of the program.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setResizable(false);

        // Hintergrund
        hintergrundLabel.setBounds(0, 0, 1024, 768);

        // Start/Stop-Button
        startstopButton.setBounds(465, 526, 97, 73);
        // Two-state toggle keyed on the current icon: in start mode it switches to the stop icon
        // and starts timing; otherwise it restores the start icon and tells the controller to
        // leave the lap counter.
        startstopButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (startstopButton.getIcon() == startImageIcon) { // im "Start"-Modus
                    startstopButton.setIcon(stopImageIcon);        // Gebe "Stop"-Bild aus
                    // The race data is handed to the controller before LapCounter runs, so
                    // LapCounter works with the values currently in the menu.
                    steuerung.setRundenrennenDaten();
                    try {
                        steuerung.LapCounter();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    startstopButton.setIcon(startImageIcon);
                    steuerung.setLapCounterExit(true);
                }
            }
        });
        // Starts disabled because the info panel is visible, and isReady never enables the button
        // while the info panel shows.
        startstopButton.setEnabled(false);

        // Training-Button
        trainingButton.setEnabled(true);
        trainingButton.setBounds(50, 200, 130, 30);
        trainingButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // Same pattern for every menu button: hide all panels, show this one, then rerun
                // isReady because its checks depend on which panel is visible.
                getLabelInvisible();
                trainingLabel.setVisible(true);
                isReady();
            }
        });

        // Rundenrennen-Button
        rundenrennenButton.setEnabled(true);
        rundenrennenButton.setBounds(50, 240, 130, 30);
        rundenrennenButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getLabelInvisible();
                rundenrennenLabel.setVisible(true);
                isReady();
            }
        });

        // Zeitrennen-Button
        zeitrennenButton.setEnabled(false);
        // Starts disabled; this panel can only be reached if the button is enabled elsewhere.
        zeitrennenButton.setBounds(50, 280, 130, 30);
        zeitrennenButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getLabelInvisible();
                zeitrennenLabel.setVisible(true);
                isReady();
            }
        });

        // KingoftheRoad-Button
        kingoftheroadButton.setBounds(50, 320, 130, 30);
        // Has no listener and stays disabled.
        kingoftheroadButton.setEnabled(false);

        // Einstellungen-Button
        einstellungenButton.setBounds(50, 410, 130, 30);
        einstellungenButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getLabelInvisible();
                einstellungenLabel.setVisible(true);
                isReady();
            }
        });

        // Beenden-Button
        beendenButton.setBounds(50, 560, 130, 30);
        beendenButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Ends the JVM at once without notifying the controller.
                System.exit(0);
            }
        });

        // Zeittextfield
        trainingzeitTextField.addKeyListener(new KeyAdapter() { // TextField: Zeit
            // keyTyped runs before the character is inserted, so getText is the text before this
            // key. Empty: only 0 to 2 is accepted; length 1: any digit; length 2: every key is
            // consumed. E.g. '2' then '5' gives "25", and a third key is dropped with a beep.
            public void keyTyped(KeyEvent e) {
                if (trainingzeitTextField.getText().length() < 1) {
                    if ((e.getKeyChar() < '0' || e.getKeyChar() > '2')) {
                        e.consume();
                    }
                } else {
                    if (e.getKeyChar() < '0' || e.getKeyChar() > '9' || trainingzeitTextField.getText().length() >= 2) {
                        e.consume();
                    }
                }
                if (trainingzeitTextField.getText().length() == 2) {
                    beep();
                }
            }

            // keyReleased runs after the text has changed, so isReady sees the new content.
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        // Rundentextfield
        trainingrundenTextField.addKeyListener(new KeyAdapter() { // TextField: Runden
            public void keyTyped(KeyEvent e) {
                // Accepts digits only and at most four of them (0 to 9999); the beep sounds for
                // each key typed once four digits are present.
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9' || trainingrundenTextField.getText().length() >= 4) {
                    e.consume();
                }
                if (trainingrundenTextField.getText().length() == 4) {
                    beep();
                }
            }

            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        // Same four-digit rule as the training lap field.
        rundenrennenrundenTextField.addKeyListener(new KeyAdapter() { // TextField: Runden
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9' || rundenrennenrundenTextField.getText().length() >= 4) {
                    e.consume();
                }
                if (rundenrennenrundenTextField.getText().length() == 4) {
                    beep();
                }
            }

            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        // Same two-digit rule as the training time field: first digit 0 to 2, so values run from 0
        // to 29.
        zeitrennenzeitTextField.addKeyListener(new KeyAdapter() { // TextField: Zeit
            public void keyTyped(KeyEvent e) {
                if (zeitrennenzeitTextField.getText().length() < 1) {
                    if ((e.getKeyChar() < '0' || e.getKeyChar() > '2')) {
                        e.consume();
                    }
                } else {
                    if (e.getKeyChar() < '0' || e.getKeyChar() > '9' || zeitrennenzeitTextField.getText().length() >= 2) {
                        e.consume();
                    }
                }
                if (zeitrennenzeitTextField.getText().length() == 2) {
                    beep();
                }
            }

            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        // Fahrernamen/Farbe
        fahrer1Label.setBounds(765, 230, 130, 20);
        fahrer1Label.setForeground(Color.RED);
        fahrer1Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer1TextField.setBounds(825, 230, 130, 20);
        fahrer1TextField.setBackground(Color.GRAY);
        fahrer1TextField.setForeground(Color.BLACK);
        // The length check uses the text before insertion, so a tenth character is consumed: names
        // hold at most nine characters.
        fahrer1TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (fahrer1TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        fahrer2Label.setBounds(765, 255, 130, 20);
        fahrer2Label.setForeground(Color.GREEN);
        fahrer2Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer2TextField.setBounds(825, 255, 130, 20);
        fahrer2TextField.setBackground(Color.GRAY);
        fahrer2TextField.setForeground(Color.BLACK);
        fahrer2TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (fahrer2TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        fahrer3Label.setBounds(765, 280, 130, 20);
        fahrer3Label.setForeground(Color.BLUE);
        fahrer3Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer3TextField.setBounds(825, 280, 130, 20);
        fahrer3TextField.setBackground(Color.GRAY);
        fahrer3TextField.setForeground(Color.BLACK);
        fahrer3TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {

                if (fahrer3TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        fahrer4Label.setBounds(765, 305, 130, 20);
        fahrer4Label.setForeground(Color.YELLOW);
        fahrer4Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer4TextField.setBounds(825, 305, 130, 20);
        fahrer4TextField.setBackground(Color.GRAY);
        fahrer4TextField.setForeground(Color.BLACK);
        fahrer4TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (fahrer4TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        fahrer5Label.setBounds(765, 330, 130, 20);
        fahrer5Label.setForeground(Color.GRAY);
        fahrer5Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer5TextField.setForeground(Color.BLACK);
        fahrer5TextField.setBounds(825, 330, 130, 20);
        fahrer5TextField.setBackground(Color.GRAY);
        fahrer5TextField.setForeground(Color.BLACK);
        fahrer5TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (fahrer5TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        fahrer6Label.setBounds(765, 355, 130, 20);
        fahrer6Label.setForeground(Color.BLACK);
        fahrer6Label.setFont(new Font("Arial", Font.BOLD, 12));
        fahrer6TextField.setBounds(825, 355, 130, 20);
        fahrer6TextField.setBackground(Color.GRAY);
        fahrer6TextField.setForeground(Color.BLACK);
        fahrer6TextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (fahrer6TextField.getText().length() >= 9) {
                    e.consume();
                    beep();
                }
            }
            public void keyReleased(KeyEvent e) {
                isReady();
            }
        });

        // Teilnehmer
        fahreranzahlLabel.setBounds(825, 385, 130, 20);
        fahreranzahlSlider.setBackground(Color.BLACK);
        fahreranzahlSlider.setBounds(825, 415, 130, 20);
        fahreranzahlSlider.setMinorTickSpacing(1);
        fahreranzahlSlider.setMajorTickSpacing(5);
        // Set before the change listener is added, so no event fires at startup and all six driver
        // rows start enabled, which matches the value 6.
        fahreranzahlSlider.setValue(6);
        fahreranzahlSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // Disables rows 2 to 6, then re-enables rows up to the slider value, e.g. value 3
                // leaves rows 2 and 3 enabled and 4 to 6 disabled. Row 1 is never touched.
                getFahrerDisable();
                if (fahreranzahlSlider.getValue() >= 2) {
                    fahrer2Label.setEnabled(true);
                    fahrer2TextField.setEnabled(true);
                }
                if (fahreranzahlSlider.getValue() >= 3) {
                    fahrer3Label.setEnabled(true);
                    fahrer3TextField.setEnabled(true);
                }
                if (fahreranzahlSlider.getValue() >= 4) {
                    fahrer4Label.setEnabled(true);
                    fahrer4TextField.setEnabled(true);
                }
                if (fahreranzahlSlider.getValue() >= 5) {
                    fahrer5Label.setEnabled(true);
                    fahrer5TextField.setEnabled(true);
                }
                if (fahreranzahlSlider.getValue() == 6) {
                    fahrer6Label.setEnabled(true);
                    fahrer6TextField.setEnabled(true);
                }
                // Rerun because disabled rows no longer need a name, so lowering the count can
                // make the button pressable.
                isReady();
            }
        });

        // Version
        versionLabel.setBounds(905, 100, 130, 30);
        versionLabel.setFont(new Font("Arial", Font.BOLD, 12));

        // Info Panel
        infoLabel.setBounds(380, 205, 300, 190);
        infoLabel.setFont(new Font("Arial", Font.BOLD, 12));

        // Training Panel
        trainingzeitLabel.setBounds(20, 70, 80, 20);
        trainingzeitLabel.setFont(new Font("Arial", Font.BOLD, 12));
        // Panel children are positioned relative to their panel label, not the frame.
        trainingzeitTextField.setBounds(70, 70, 20, 20);
        trainingrundenLabel.setBounds(20, 100, 80, 20);
        trainingrundenLabel.setFont(new Font("Arial", Font.BOLD, 12));
        trainingrundenTextField.setBounds(70, 100, 35, 20);
        trainingLabel.setBounds(315, 205, 400, 230);
        trainingLabel.setVisible(false);

        // Rundenrennen Panel
        rundenrennenrundenLabel.setBounds(20, 70, 80, 20);
        rundenrennenrundenLabel.setFont(new Font("Arial", Font.BOLD, 12));
        rundenrennenrundenTextField.setBounds(70, 70, 35, 20);
        rundenrennenLabel.setBounds(315, 205, 400, 230);
        rundenrennenLabel.setVisible(false);

        // Zeitrennen Panel
        zeitrennenzeitLabel.setBounds(20, 70, 80, 20);
        zeitrennenzeitLabel.setFont(new Font("Arial", Font.BOLD, 12));
        zeitrennenzeitTextField.setBounds(70, 70, 20, 20);

        // Einstellungen Panel
        einstellungenrennbahnsystemLabel.setBounds(20, 70, 105, 20);
        einstellungenrennbahnsystemComboBox.setBounds(140, 70, 240, 20);
        // The rennbahnsystem box has no listener, so its selection is not passed on from this
        // class.
        einstellungenrennbahnsystemComboBox.addItem("Elektronischer Rundenz\u00e4hler (30342)");
        einstellungenrennbahnsystemComboBox.addItem("DISABLE Control Unit (30352)");
        einstellungenrennbahnsystemComboBox.addItem("DISABLE Analoges System");

        einstellungenschnittstelleLabel.setBounds(20, 100, 105, 20);
        einstellungenschnittstelleComboBox.setBounds(140, 100, 130, 20);
        // Forwards the selected interface to the controller each time the box fires an action
        // event, so the controller's port follows the selection.
        einstellungenschnittstelleComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                steuerung.setPort((String) einstellungenschnittstelleComboBox.getSelectedItem());
            }
        });

        zeitrennenLabel.setBounds(315, 205, 400, 230);
        zeitrennenLabel.setVisible(false);

        einstellungenLabel.setBounds(315, 205, 400, 230);
        einstellungenLabel.setVisible(false);

        // Layout
        this.setLayout(null);

        // hintergrundLabel
        hintergrundLabel.add(trainingButton);
        hintergrundLabel.add(rundenrennenButton);
        hintergrundLabel.add(zeitrennenButton);
        hintergrundLabel.add(kingoftheroadButton);
        hintergrundLabel.add(einstellungenButton);
        hintergrundLabel.add(beendenButton);
        hintergrundLabel.add(startstopButton);
        hintergrundLabel.add(infoLabel);
        hintergrundLabel.add(trainingLabel);
        hintergrundLabel.add(rundenrennenLabel);
        hintergrundLabel.add(zeitrennenLabel);
        hintergrundLabel.add(einstellungenLabel);
        hintergrundLabel.add(fahrer1Label);
        hintergrundLabel.add(fahrer2Label);
        hintergrundLabel.add(fahrer3Label);
        hintergrundLabel.add(fahrer4Label);
        hintergrundLabel.add(fahrer5Label);
        hintergrundLabel.add(fahrer6Label);
        hintergrundLabel.add(fahrer1TextField);
        hintergrundLabel.add(fahrer2TextField);
        hintergrundLabel.add(fahrer3TextField);
        hintergrundLabel.add(fahrer4TextField);
        hintergrundLabel.add(fahrer5TextField);
        hintergrundLabel.add(fahrer6TextField);
        hintergrundLabel.add(fahreranzahlLabel);
        hintergrundLabel.add(fahreranzahlSlider);
        hintergrundLabel.add(versionLabel);

        // trainingLabel
        trainingLabel.add(trainingzeitLabel);
        trainingLabel.add(trainingzeitTextField);
        trainingLabel.add(trainingrundenLabel);
        trainingLabel.add(trainingrundenTextField);

        // rundenrennenLabel
        rundenrennenLabel.add(rundenrennenrundenLabel);
        rundenrennenLabel.add(rundenrennenrundenTextField);

        // zeitrennenLabel
        zeitrennenLabel.add(zeitrennenzeitLabel);
        zeitrennenLabel.add(zeitrennenzeitTextField);

        // einstellungenLabel
        einstellungenLabel.add(einstellungenrennbahnsystemLabel);
        einstellungenLabel.add(einstellungenrennbahnsystemComboBox);
        einstellungenLabel.add(einstellungenschnittstelleLabel);
        einstellungenLabel.add(einstellungenschnittstelleComboBox);

        // The frame's only direct child; everything else is reached through it.
        add(hintergrundLabel);

        // The frame stays hidden until a caller makes it visible.
        setVisible(false);
    }

    /**
     * Hides the info text and all mode panels; callers then show exactly one.
     */
    public void getLabelInvisible() {
        infoLabel.setVisible(false);
        trainingLabel.setVisible(false);
        rundenrennenLabel.setVisible(false);
        zeitrennenLabel.setVisible(false);
        einstellungenLabel.setVisible(false);
    }

    /**
     * Row 1 is left out, so driver 1 always stays active and always needs a name.
     */
    public void getFahrerDisable() {
        fahrer2Label.setEnabled(false);
        fahrer3Label.setEnabled(false);
        fahrer4Label.setEnabled(false);
        fahrer5Label.setEnabled(false);
        fahrer6Label.setEnabled(false);
        fahrer2TextField.setEnabled(false);
        fahrer3TextField.setEnabled(false);
        fahrer4TextField.setEnabled(false);
        fahrer5TextField.setEnabled(false);
        fahrer6TextField.setEnabled(false);
    }

    /**
     * Enables the button first, then disables it on any missing input. The labels' enabled state
     * marks active driver rows, so each enabled row needs a non-empty name. E.g. slider 2 with
     * names "A" and "" keeps it disabled.
     */
    public void isReady() {
        startstopButton.setEnabled(true);
        if (fahrer1Label.isEnabled() && fahrer1TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        if (fahrer2Label.isEnabled() && fahrer2TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        if (fahrer3Label.isEnabled() && fahrer3TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        if (fahrer4Label.isEnabled() && fahrer4TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        if (fahrer5Label.isEnabled() && fahrer5TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        if (fahrer6Label.isEnabled() && fahrer6TextField.getText().length() < 1) {
            startstopButton.setEnabled(false);
        }
        // Mode rules by visible panel: training needs a time or a lap count, lap race needs laps,
        // time race needs a time, and the info text always blocks. With the settings panel shown,
        // only the driver names count.
        if (trainingLabel.isVisible()) {
            if (trainingzeitTextField.getText().length() < 1 && trainingrundenTextField.getText().length() < 1) {
                startstopButton.setEnabled(false);
            }
        } else if (rundenrennenLabel.isVisible()) {
            if (rundenrennenrundenTextField.getText().length() < 1) {
                startstopButton.setEnabled(false);
            }
        } else if (zeitrennenLabel.isVisible()) {
            if (zeitrennenzeitTextField.getText().length() < 1) {
                startstopButton.setEnabled(false);
            }
        } else if (infoLabel.isVisible()) {
            startstopButton.setEnabled(false);
        }
        // The two training inputs exclude each other: the lap field stays editable unless the time
        // field holds text.
        trainingzeitLabel.setEnabled(false);
        trainingzeitTextField.setEnabled(false);
        trainingrundenLabel.setEnabled(true);
        trainingrundenTextField.setEnabled(true);
        if (trainingzeitTextField.getText().length() > 0) {
            trainingrundenLabel.setEnabled(false);
            trainingrundenTextField.setEnabled(false);
        } else if (trainingrundenTextField.getText().length() > 0) {
            trainingzeitLabel.setEnabled(false);
            trainingzeitTextField.setEnabled(false);
        }
    }

    public void beep() {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Returns 1 to 6. Names in disabled rows keep their text, so getters for rows beyond this
     * count can still return non-empty names.
     */
    public int getFahrerAnzahl() {
        return fahreranzahlSlider.getValue();
    }

    public String getNameFahrer1() {
        return fahrer1TextField.getText();
    }

    public String getNameFahrer2() {
        return fahrer2TextField.getText();
    }

    public String getNameFahrer3() {
        return fahrer3TextField.getText();
    }

    public String getNameFahrer4() {
        return fahrer4TextField.getText();
    }

    public String getNameFahrer5() {
        return fahrer5TextField.getText();
    }

    public String getNameFahrer6() {
        return fahrer6TextField.getText();
    }

    /**
     * Integer.parseInt throws NumberFormatException on empty text, so the field must hold a value.
     * Typed input is limited to four digits, which always parses.
     */
    public int getTrainingRundenLaps() {
        return Integer.parseInt(trainingrundenTextField.getText());
    }

    public int getRundenrennenLaps() {
        return Integer.parseInt(rundenrennenrundenTextField.getText());
    }

    /**
     * Typed values range from 0 to 29 because the first digit is limited to 0 to 2.
     */
    public int getZeitrennenTime() {
        return Integer.parseInt(zeitrennenzeitTextField.getText());
    }

    /**
     * Training mode is signalled only by the training panel being visible; switching to another
     * panel makes this false.
     */
    public boolean isTraining() {
        return trainingLabel.isVisible();
    }

    /**
     * Returns null while the list is empty or nothing is selected.
     */
    public String getSchnittstelle() {
        return (String) einstellungenschnittstelleComboBox.getSelectedItem();
    }

    /**
     * Appends one entry per call; duplicates are not filtered.
     */
    public void setSchnittstelle(String schnittstellen) {
        einstellungenschnittstelleComboBox.addItem(schnittstellen);
    }

    /**
     * Empties the list, e.g. before the available interfaces are added again one by one.
     */
    public void removeSchnittstelle() {
        einstellungenschnittstelleComboBox.removeAllItems();
    }

    public static void main(String[] args) {
    }
}
