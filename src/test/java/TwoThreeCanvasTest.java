/*
 * Exercises TwoThreeCanvas, which holds a tree, inserts into it with either a simple or a
 * balancing add, and paints it into a Graphics. Painting is checked by sampling pixels of an
 * offscreen image: a black prompt when the tree is empty, and orange nodes whose places depend on
 * the draw style.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class TwoThreeCanvasTest {
    @Test
    public void simpleAddLosesBalanceWhereAddKeepsIt() {
        TwoThreeCanvas simple = new TwoThreeCanvas(), balanced = new TwoThreeCanvas();
        // Inserting 1 to 5 in ascending order gives the same traversal both ways, but only the
        // balancing add (flag false) keeps the tree full.
        for (int n = 1; n <= 5; n++) {
            simple.add(n, true);
            balanced.add(n, false);
        }
        assertEquals(" 1 2 3 4 5 ", simple.tree.traverse());
        assertFalse(simple.tree.isFull());
        assertEquals(" 1 2 3 4 5 ", balanced.tree.traverse());
        assertTrue(balanced.tree.isFull());
    }

    private static BufferedImage painted(TwoThreeCanvas canvas) {
        // The canvas size matches the image so the fixed pixel positions sampled below line up
        // with the drawn layout.
        canvas.setSize(300, 200);
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        // With a white background, any black pixel must come from paint itself.
        g.fillRect(0, 0, 300, 200);
        canvas.paint(g);
        g.dispose();
        return image;
    }

    private static boolean orange(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) == Color.orange.getRGB();
    }

    @Test
    public void paintDrawsThePromptOrTheNodesInBothStyles() {
        TwoThreeCanvas canvas = new TwoThreeCanvas();
        BufferedImage empty = painted(canvas);
        boolean prompt = false;
        for (int x = 0; x < 300; x++) {
            // With no tree, paint writes a black prompt somewhere in the top 18 rows.
            for (int y = 0; y < 18; y++) prompt |= empty.getRGB(x, y) == Color.black.getRGB();
        }
        assertTrue(prompt);

        // 20 over the leaves 10 and (30, 40)
        for (int n = 10; n <= 40; n += 10) canvas.add(n, false);
        BufferedImage fixed = painted(canvas);
        // The root row is at y 12 and the leaf row at y 52. In the default style, each side gets
        // half the width.
        assertTrue(orange(fixed, 142, 12)); // root at the centre
        assertTrue(orange(fixed, 72, 52)); // left leaf in the left half
        assertTrue(orange(fixed, 202, 52)); // 3-node leaf in the right half

        // Style 1 weighs each side by its width: 2 on the left and 4 on the right for this tree,
        // as in the tree test.
        canvas.setDrawStyle(1);
        BufferedImage variable = painted(canvas);
        assertTrue(orange(variable, 132, 12)); // root shifted left by the wider right side
        assertTrue(orange(variable, 122, 52));
        assertTrue(orange(variable, 142, 52));
    }
}
