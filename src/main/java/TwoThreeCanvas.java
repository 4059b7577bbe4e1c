/*
 * Draws a TwoThreeTree on an AWT canvas and keeps the tree being shown. add and clear replace or
 * drop that tree, then repaint, and paint picks a layout from drawStyle. The fixed layout splits
 * each node's horizontal span evenly among its children. The variable layout offsets children by
 * the width counts from TwoThreeTree times d2.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

class TwoThreeCanvas extends Canvas {
    /**
     * Null means empty; paint then shows a prompt or a small square instead of nodes.
     */
    TwoThreeTree tree = null;
    int drawStyle = 0; // use fixed-size trees (0) or variable-size trees (any other value)

    public TwoThreeCanvas() {
    }

    public void setDrawStyle(int style) {
        drawStyle = style;
        repaint();
    }
    public void add(int n, boolean simple) {
        if (tree == null) {
            tree = new TwoThreeTree(n);
        }
        else {
            TwoThreeTree newTree = (simple ? tree.simpleAdd(n) : tree.add(n));
            // Null means the tree was changed in place, so the root stays; otherwise it is a new
            // root, as when a leaf root takes a value or a full 3-node root splits.
            if (newTree != null) {
                tree = newTree;
            }
        }
        repaint();
    }
    public void clear() {
        tree = null;
        repaint();
    }
    public void paint(Graphics g) {
        Dimension d = size();
        int d2 = 10; // distance from leaf to leaf in variable-size trees; half-box-size in drawn tree
        int dy = 40; // vertical distance between levels in tree
        int vspace = 20, hspace = 10; // top margin and side margins (for fixed-size nodes)

        if (drawStyle == 0) {
            drawTreeFixed(g, tree, hspace, d.width - hspace, vspace, dy, d2);
        }
        else {
            int w = 0;
            if (tree != null) {
                // Shifts the root away from the wider side so the drawing is centred: for a 2-node
                // root over a 3-node leaf and a 2-node leaf, leftWidth is 4 and rightWidth 2, so w
                // is -10 and the root sits 10 pixels right of centre.
                w = (tree.rightWidth() - tree.leftWidth()) * d2 / 2;
            }
            int start = d.width / 2 - w; // total width is xleft + xright, outer xleft = x - xleft, outer xright = x + xright; center = x
            drawTreeVariable(g, tree, start, vspace, dy, d2);
        }
    }
    /**
     * Centres each node in its span xleft..xright; children get halves (2-node) or thirds
     * (3-node), and each edge ends at the child's own centre.
     */
    public static void drawTreeFixed(Graphics g, TwoThreeTree tree, int xleft, int xright, int y, int dy, int d2) {
        int x = (xleft + xright) / 2;

        int yleft = y + dy;
        g.setColor(Color.black);
        if (tree == null) {
            g.drawString("숫자를 입력하세요", x - 3, y - 3);
        }
        else {
            if (tree.isTwoTree()) {
                if (!tree.isLeaf()) {
                    g.drawLine(x, y, (xleft+x)/2, yleft);
                    drawTreeFixed(g, tree.left(), xleft, x, yleft, dy, d2);
                    g.drawLine(x, y, (x+xright)/2, yleft);
                    drawTreeFixed(g, tree.right(), x, xright, yleft, dy, d2);
                }
            }
            else { // 3 tree
                // For span 10..790 this gives 270 and 530, so the children take 10..270, 270..530
                // and 530..790.
                int xeleft = (xleft + xleft + xright)/3;
                int xeright = (xleft  + xright + xright)/3;
                if (!tree.isLeaf()) {
                    g.drawLine(x, y, (xleft+xeleft)/2, yleft);
                    drawTreeFixed(g, tree.left(), xleft, xeleft, yleft, dy, d2);
                    g.drawLine(x, y, x, yleft);
                    drawTreeFixed(g, tree.middle(), xeleft, xeright, yleft, dy, d2);
                    g.drawLine(x, y, (xeright+xright)/2, yleft);
                    drawTreeFixed(g, tree.right(), xeright, xright, yleft, dy, d2);
                }
            }
            // Drawn last so the filled box covers the edge ends at its centre.
            drawNode(g, tree, x, y, d2);
        }
    }

    public static void drawTreeVariable(Graphics g, TwoThreeTree tree, int x, int y, int dy, int d2) {
        g.setColor(Color.black);
        if (tree == null) {
            g.fillRect(x - 3, y - 3, 7, 7);
        }
        else {
            if (!tree.isLeaf()) {
                int yleft = y + dy;
                // Each child sits as far out as its inner-side width, plus the middle subtree's
                // width for a 3-node, times d2; two 2-node leaf children give counts of 1, placing
                // them at x-10 and x+10.
                int leftCount = tree.left().rightWidth(), rightCount = tree.right().leftWidth();
                if (tree.isThreeTree()) {
                    leftCount += tree.middle().leftWidth();
                    rightCount += tree.middle().rightWidth();
                }
                g.drawLine(x, y, x - leftCount*d2, yleft);
                drawTreeVariable(g, tree.left(), x - leftCount*d2, yleft, dy, d2);
                g.drawLine(x, y, x + rightCount*d2, yleft);
                drawTreeVariable(g, tree.right(), x + rightCount*d2, yleft, dy, d2);
                if (tree.isThreeTree()) {
                    g.drawLine(x, y, x, yleft);
                    drawTreeVariable(g, tree.middle(), x, yleft, dy, d2);
                }
            }
            drawNode(g, tree, x, y, d2);
        }
    }

    public static void drawNode(Graphics g, TwoThreeTree tree, int x, int y, int d2) {
        // A 2-node box is 2*d2 square; a 3-node box is twice as wide with its values at x-d2 and
        // x+d2, so 40 by 20 when d2 is 10.
        int xd = d2;
        if (tree.isThreeTree()) xd = 2*d2;
        g.setColor(Color.orange);
        g.fillRect(x - xd, y - d2, 2 * xd, 2 * d2);
        g.setColor(Color.black);
        g.drawRect(x - xd, y - d2, 2 * xd, 2 * d2);
        if (tree.isTwoTree()) {
            centerString(g, Integer.toString(tree.value()), x, y);
        }
        else { // 3 tree
            centerString(g, Integer.toString(tree.value()), x - d2, y);
            centerString(g, Integer.toString(tree.value2()), x + d2, y);
        }
    }

    public static void centerString(Graphics g, String s, int x, int y) {
        FontMetrics fm = g.getFontMetrics(g.getFont());
        int w = fm.stringWidth(s);
        // A third of the ascent roughly centres the digits vertically on y.
        int h = fm.getAscent()/3;
        g.drawString(s, x - w/2 + 1, y + h + 1);
    }
}
