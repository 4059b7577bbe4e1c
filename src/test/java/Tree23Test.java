/*
 * Drives the Tree23 applet as a user would. Main is expected to open a titled window whose content
 * pane is the applet. Button presses are sent as AWT action events: an insert adds the text
 * field's number and puts a new one there, and clear drops the tree. The tests check that the tree
 * stays full and in order, and that bad input leaves it unchanged.
 */
import static org.junit.Assert.*;

import java.awt.Event;
import java.awt.Frame;
import javax.swing.JFrame;
import org.junit.Test;

public class Tree23Test {
    /**
     * Init must run first, since every test reaches the buttons, text field and canvas that it
     * sets up.
     */
    private static Tree23 started() {
        Tree23 applet = new Tree23();
        applet.init();
        return applet;
    }

    private static void press(Tree23 applet, Object button) {
        // The applet tells the buttons apart by the event's target, so wrapping the button as the
        // target is enough to simulate a click.
        applet.action(new Event(button, Event.ACTION_EVENT, null), null);
    }

    @Test
    public void mainOpensTheWindowWithTheAppletThatReadsSystemProperties() {
        Tree23.main(new String[0]);
        JFrame window = null;
        // Main does not return its window, so the window is found by title among the visible
        // frames.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && "Sample Applet and Application".equals(f.getTitle())) window = (JFrame) f;
        }
        assertNotNull(window);
        try {
            // The cast only holds if the applet itself is the content pane rather than being
            // wrapped in another panel.
            Tree23 applet = (Tree23) window.getContentPane();
            assertSame(applet, applet.canvas.getParent());
            assertEquals("초기화", applet.clearButton.getLabel());
            assertEquals("삽입", applet.addButton.getLabel());
            // Run as an application, getParameter reads system properties: a set key gives its
            // value and an unset key gives the supplied default.
            System.setProperty("tree23.test.key", "set");
            assertEquals("set", applet.getParameter("tree23.test.key", "def"));
            assertEquals("def", applet.getParameter("tree23.test.unset", "def"));
        } finally {
            window.dispose();
        }
    }

    @Test
    public void insertAddsTheFieldsNumberAndKeepsTheTreeBalancedAndInOrder() {
        Tree23 applet = started();
        press(applet, applet.addButton);
        // The field starts at 50, and after each insert it holds a fresh number from 0 to 99.
        assertEquals(" 50 ", applet.canvas.tree.traverse());
        int next = Integer.parseInt(applet.addTextField.getText());
        assertTrue(next >= 0 && next < 100);
        // There are 31 values in all. Because random numbers can repeat, the order check uses <=
        // rather than <.
        for (int i = 0; i < 30; i++) press(applet, applet.addButton);
        TwoThreeTree tree = applet.canvas.tree;
        assertTrue(tree.isFull());
        String[] values = tree.traverse().trim().split(" ");
        assertEquals(31, values.length);
        for (int i = 1; i < values.length; i++) {
            assertTrue(Integer.parseInt(values[i - 1]) <= Integer.parseInt(values[i]));
        }

        // Parsing "abc" throws NumberFormatException out of action, and the failed press must not
        // change the tree.
        applet.addTextField.setText("abc");
        String before = tree.traverse();
        try {
            press(applet, applet.addButton);
            fail("non-numeric text was inserted");
        } catch (NumberFormatException expected) {
            assertEquals(before, applet.canvas.tree.traverse());
        }
    }

    @Test
    public void clearEmptiesTheTree() {
        Tree23 applet = started();
        press(applet, applet.addButton);
        press(applet, applet.addButton);
        // Clearing sets the tree to null rather than to an empty node.
        press(applet, applet.clearButton);
        assertNull(applet.canvas.tree);
    }
}
