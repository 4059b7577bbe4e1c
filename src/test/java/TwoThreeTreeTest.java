/*
 * Tests TwoThreeTree insertion and sizing on small hand-built trees. add returns the node that
 * should replace the receiver: the grown node itself, or a new 2-node root when a split reaches
 * the top. It returns null when the value fitted lower down without changing the receiver.
 * In-order traverse and isFull confirm the order and balance of the result.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TwoThreeTreeTest {
    private static TwoThreeTree leaf(int v) { return new TwoThreeTree(v); }

    @Test
    public void addFillsATwoNodeAndSplitsThroughEachChildOfAThreeNode() {
        assertTrue(leaf(5).add(3).isThreeTree());
        assertEquals(" 3 5 ", leaf(5).add(3).traverse());

        // a 2-node whose child splits becomes a 3-node at the same height
        TwoThreeTree two = new TwoThreeTree(10, new TwoThreeTree(1, 2), new TwoThreeTree(11, 12));
        TwoThreeTree grown = two.add(13);
        assertTrue(grown.isThreeTree());
        assertEquals(" 1 2 10 11 12 13 ", grown.traverse());
        assertTrue(grown.isFull());

        // a 3-node whose left, middle or right child splits splits too: a new 2-node root
        int[][] cases = {{0, 10}, {13, 12}, {23, 20}};
        String[] inOrder = {" 0 1 2 10 11 12 20 21 22 ", " 1 2 10 11 12 13 20 21 22 ", " 1 2 10 11 12 20 21 22 23 "};
        for (int i = 0; i < cases.length; i++) {
            int[] c = cases[i];
            TwoThreeTree three = new TwoThreeTree(10, 20,
                    new TwoThreeTree(1, 2), new TwoThreeTree(11, 12), new TwoThreeTree(21, 22));
            TwoThreeTree root = three.add(c[0]);
            assertTrue(root.isTwoTree());
            assertEquals(c[1], root.value());
            assertTrue(root.isFull());
            assertEquals(inOrder[i], root.traverse());
        }
    }

    @Test
    public void anEqualValueGoesToTheLeft() {
        TwoThreeTree two = new TwoThreeTree(10, leaf(5), leaf(15));
        // The value 10 equals the root and goes left, turning leaf 5 into (5, 10). The root itself
        // is unchanged, so add returns null.
        assertNull(two.add(10));
        assertTrue(two.left().isThreeTree());
        assertTrue(two.right().isTwoTree());

        TwoThreeTree three = new TwoThreeTree(10, 20, leaf(5), leaf(15), leaf(25));
        // The value 20 equals the second value and goes to the middle child, not the right.
        assertNull(three.add(20));
        assertEquals(" 15 20 ", three.middle().traverse());
        assertTrue(three.right().isTwoTree());
    }

    @Test
    public void widthsCountLeafValuesOnEachSide() {
        // In this tree, which the canvas test also draws, the right side holds the two-value leaf
        // and is wider, 4 against 2.
        TwoThreeTree two = new TwoThreeTree(20, leaf(10), new TwoThreeTree(30, 40));
        assertEquals(2, two.leftWidth());
        assertEquals(4, two.rightWidth());
        // For a 3-node the expected widths are 3 and 5, and again the two-value right leaf makes
        // the right side wider.
        TwoThreeTree three = new TwoThreeTree(10, 20, leaf(5), leaf(15), new TwoThreeTree(25, 27));
        assertEquals(3, three.leftWidth());
        assertEquals(5, three.rightWidth());
    }
}
