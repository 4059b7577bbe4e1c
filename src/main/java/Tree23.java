import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.TextField;
import java.util.Random;

import javax.swing.JFrame;

public class Tree23 extends Applet {
    boolean isStandalone = false;
    TwoThreeCanvas canvas;
    TextField addTextField; // holds the value that will be added next (replaced by a random value after each add)
    Button addButton, clearButton;
    Choice addChoice;
    Random rand;

    //Get a parameter value
    public String getParameter(String key, String def) {
        // Standalone runs read system properties; as an applet, the page parameter is used if
        // present, else def.
        return isStandalone ? System.getProperty(key, def) :
                (getParameter(key) != null ? getParameter(key) : def);
    }

    //Main method
    public static void main(String[] args) {
        // No browser calls init and start here, so main does it, and parameters come from system properties.
        Tree23 theApplet = new Tree23();
        theApplet.isStandalone = true;
        theApplet.init();
        theApplet.start();
        JFrame window = new JFrame("Sample Applet and Application");
        window.setContentPane(theApplet);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setSize(800,600);
        window.setVisible(true);
    }

    //Construct the applet
    public Tree23() {
    }
    //Initialize the applet
    private void jbInit() throws Exception {
    }
    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }
    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }
    public void init() {
        try  {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        this.setFont(new Font("TimesRoman", Font.BOLD, 14));
        setLayout(new BorderLayout());
        add("South", makeButtonPanel());
        canvas = new TwoThreeCanvas();
        canvas.setBackground(Color.white);
        add("Center", canvas);
        // data to add to the tree
        rand = new Random(234);
    }

    public java.awt.Panel makeButtonPanel() {
        java.awt.Panel buttonPanel = new java.awt.Panel();
        buttonPanel.setBackground(Color.white);
        // GridLayout ignores the "West" constraint; components fill cells in add order, leaving
        // two of the five cells empty.
        buttonPanel.setLayout(new GridLayout(1, 5));

        clearButton = new Button("초기화");
        clearButton.setBackground(Color.yellow);
        buttonPanel.add("West", clearButton);

        addTextField = new TextField("50", 3);
        addButton = new Button("삽입");
        addButton.setBackground(Color.yellow);
        buttonPanel.add("West", addTextField);
        buttonPanel.add("West", addButton);
        return buttonPanel;
    }

    protected int getAddNumber() {
        // Non-numeric text throws NumberFormatException before the field is refilled.
        int n = Integer.parseInt(addTextField.getText()); // string ⇨ int 변환
        int result = n;
        n = Math.abs(rand.nextInt()) % 100; // 임의의 양수(0 ~ 99까지)중 하나를 고른다.
        addTextField.setText(Integer.toString(n)); // int ⇨ string 변환
        return result;
    }

    public boolean action(Event event, Object arg) {
        if (event.target == addButton) {
            int n = getAddNumber();
            // false picks the rebalancing add rather than simpleAdd.
            canvas.add(n, false);
        }
        else if (event.target == clearButton) {
            canvas.clear();
        }
        else return super.action(event, arg); // super: `상위클래스(Applet)`의 action()
        // true tells AWT the event was handled.
        return true;
    }
}
