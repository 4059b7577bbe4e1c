/**
 * 2-3 tree node: a 2-node holds value with left and right; a 3-node holds value and value2 with
 * left, middle and right. Leaves have null children. A value equal to a key goes to the left of
 * it.
 */
public class TwoThreeTree {
    protected int value;
    protected int value2; // 3-트리인 경우만 유효
    protected TwoThreeTree left;
    protected TwoThreeTree middle; // 3-트리인 경우만 존재
    protected TwoThreeTree right;
    protected boolean isThreeTree;

    public TwoThreeTree(int v, int v2, TwoThreeTree child, TwoThreeTree child2, TwoThreeTree child3) {
        value = v; value2 = v2; left = child; middle = child2; right = child3; isThreeTree = true;
    }
    public TwoThreeTree(int v, TwoThreeTree child, TwoThreeTree child2) {
        value = v; left = child; right = child2; isThreeTree = false;
    }
    public TwoThreeTree(int v, int v2) { this(v, v2, null, null, null); }
    public TwoThreeTree(int v) { this(v, null, null);	}

    public boolean isTwoTree() { return !isThreeTree; }
    public boolean isThreeTree() { return isThreeTree; }
    public int value() { return value; } // root value (만일 3-트리이면 first value)
    public int value2() { Assert.pre(isThreeTree(), "is a 3-tree");	return value2; }
    public TwoThreeTree left() { return left; }
    public TwoThreeTree right() { return right; }
    public TwoThreeTree middle() { Assert.pre(isThreeTree(), "is a 3-tree"); return middle; }
    /**
     * isTwoTree() is checked first because middle() throws on a 2-node.
     */
    public boolean isLeaf() { return (left() == null && right() == null && (isTwoTree() || middle() == null)); }
    public void setLeft(TwoThreeTree child) { left = child; }
    public void setRight(TwoThreeTree child) { right = child; }
    public void setMiddle(TwoThreeTree child) { Assert.pre(isThreeTree(), "is a 3-tree");	middle = child; }

    public int height() {
        if (isLeaf()) return 1;
        else {
            int maxheight = Math.max(left().height(), right().height());
            if (isThreeTree()) maxheight = Math.max(maxheight,  middle().height());
            return 1 + maxheight;
        }
    }
    /**
     * True when every internal node's subtrees have equal heights, so all leaves share one depth.
     */
    public boolean isFull() {
        if (isLeaf()) return true;
        if (!left().isFull() || !right().isFull()) return false; // 왼쪽이나 오른쪽 하위트리가 2-고정 트리(2-fixed subtrees)를 포함하지 않으면 False
        if (isThreeTree() && !middle().isFull()) return false; // 만일 3-트리이고, 중간 하위트리가 2-고정 트리를 포함하지 않으면 False
        int h = left().height(); // 왼쪽과 오른쪽 하위트리 높이가 같지 않으면 False
        if (h != right().height()) return false;
        if (isThreeTree() && h != middle().height()) return false; // 만일 3-트리이면, 중간 하위트리가 왼쪽/오른쪽 하위트리와 높이가 속하지 않으면 False
        return true; // 이것 외에 아무것도 아님
    }

    public int numLeaves() {
        // A 3-node leaf counts twice, once per value, so the drawn widths scale with the stored
        // leaf values.
        if (isLeaf()) return (isTwoTree() ? 1 : 2);
        int result = left().numLeaves() + right().numLeaves();
        if (isThreeTree()) result += middle().numLeaves();
        return result;
    }

    public int leftWidth() {
        // 트리 뿌리에서 잎들까지 수평 거리 합 (외부 노드만 고려)
        // total distance - outer left distance (distance from root to leftmost outer node)
        if (isLeaf()) return numLeaves();
        else {
            // Example: a 2-node over two 2-node leaves has leftWidth 2 and rightWidth 2.
            int result = 2 * left().numLeaves();
            if (isThreeTree()) result += middle().leftWidth();
            return result;
        }
    }
    public int rightWidth() {
        // 트리 뿌리에서 잎들까지 수평 거리 합 (외부 노드만 고려)
        // total distance - outer right distance (distance from root to rightmost outer node)
        if (isLeaf()) return numLeaves();
        else {
            int result = 2 * right().numLeaves(); // distance from main root to right subtree root
            if (isThreeTree()) result += middle().rightWidth();
            return result;
        }
    }

    public String traverse() {
        // Output starts with a space and every value is followed by one, e.g. " 3 7 ".
        StringBuffer buffer = new StringBuffer(" ");
        inOrder(buffer);
        return buffer.toString();
    }

    public void inOrder(StringBuffer buffer) {
        if (left() != null) left().inOrder(buffer);
        buffer.append(value() + " ");
        if (isThreeTree()) {
            if (middle() != null) middle().inOrder(buffer);
            buffer.append(value2() + " ");
        }
        if (right() != null) right().inOrder(buffer);
    }

    /**
     * Never changes this node. A 2-leaf becomes a sorted 3-leaf. A 3-leaf splits around its middle
     * value: (3,7) plus 5 gives 5 over leaves 3 and 7.
     */
    public TwoThreeTree addToLeaf(int v) {
        int first, middle, last;
        if (isTwoTree()) {
            if (v <= value()) return new TwoThreeTree(v, value());
            else return new TwoThreeTree(value(), v);
        }
        else {
            if (v <= value()) {
                first = v; middle = value(); last = value2();
            }
            else { // check second node in old 3-tree
                if (v <= value2()) {
                    first = value(); middle = v; last = value2();
                }
                else { // value greater than all and old 3-tree
                    first = value(); middle = value2(); last = v;
                }
            }
            return new TwoThreeTree(middle, new TwoThreeTree(first), new TwoThreeTree(last));
        }
    }

    /**
     * Non-null only when this node is a leaf. An internal node relinks its child and returns null,
     * so a split below only deepens one branch and the tree can lose balance.
     */
    public TwoThreeTree simpleAdd(int v) {
        // add without rebalancing the tree
        TwoThreeTree result;
        if (isLeaf()) return addToLeaf(v);
        else {
            if (v <= value()) {
                result = left().simpleAdd(v); // 재귀로 아래로 가라
                if (result == null) return null; // 하부 트리를 변경시키지 않음
                else setLeft(result); // 하부 트리를 변경시킨다 left subtree has changed so set reference
            }
            else {
                if (isThreeTree() && v <= value2()) { // 3-트리나 첫 번째 값보다 더 크지만 두 번째 값보다는 크지 않는 경우
                    result = middle().simpleAdd(v);
                    if (result == null) return null; // no height change for middle subtree either
                    else setMiddle(result); // 중간 하부 트리를 변경시킨다 middle subtree has changed so set reference
                }
                else {
                    result = right().simpleAdd(v);
                    if (result == null) return null; // no height change for right subtree
                    else setRight(result); // 오른쪽 하부 트리를 변경시킨다 right subtree has changed so set reference
                }
            }
            // Internal nodes always return null here, even after relinking a child.
            return null;
        }
    }
    /**
     * Used when a 3-node takes a split child: the result is a 2-node one level taller, handed up
     * for the parent to absorb.
     */
    protected TwoThreeTree push(int v, int newValue, int v2, TwoThreeTree t, TwoThreeTree t2, TwoThreeTree t3, TwoThreeTree t4) {
        // builds a new root newValue with the 2-tree children (v: t, t2) and (v2: t3, t4)
        return new TwoThreeTree(newValue, new TwoThreeTree(v, t, t2), new TwoThreeTree(v2, t3, t4));
    }

    /**
     * Returns null when this subtree changed in place. Returns a 3-node to replace this one at
     * equal height. Returns a 2-node when this one split and grew a level; callers tell the last
     * two apart by isThreeTree.
     */
    public TwoThreeTree add(int v) {
        TwoThreeTree result = null, left, right, middle;
        if (isLeaf()) return addToLeaf(v);
        else {
            if (isTwoTree()) {
                if (v <= value()) {
                    left = left().add(v);
                    if (left == null) return null; // 아무 것도 바뀌지 않음
                    if (left.isThreeTree()) {
                        setLeft(left); return null; // 하부 트리가 바뀌었음에서 주의하라
                    }
                    else return new TwoThreeTree(left.value(), value(), left.left(), left.right(), right());
                }
                else {
                    right = right().add(v);
                    if (right == null) return null; // 아무 것도 바뀌지 않음
                    if (right.isThreeTree()) {
                        setRight(right);
                        return null;
                    }
                    else return new TwoThreeTree(value(), right.value(), left(), right.left(), right.right());
                }
            }
            else { // 3-트리
                if (v <= value()) {
                    left = left().add(v);
                    if (left == null) return null; // no changes at all
                    if (left.isThreeTree()) {
                        setLeft(left); return null; // 하부 트리는 변경되었지만 이 트리는 변경되지 않음
                    }
                    else result = push(left.value(), value(), value2(), left.left(), left.right(), middle(), right());
                }
                else {
                    // A v equal to value2 goes to the middle subtree.
                    if (v > value2()) {
                        right = right().add(v);
                        if (right == null) return null; // 아무 것도 바뀌지 않음
                        if (right.isThreeTree()) {
                            setRight(right); return null;
                        }
                        else result = push(value(), value2(), right.value(), left(), middle(), right.left(), right.right());
                    }
                    else { // v <= value2()
                        middle = middle().add(v);
                        if (middle == null) return null; // 아무 것도 바뀌지 않음
                        if (middle.isThreeTree()) {
                            setMiddle(middle); return null;
                        }
                        else result = push(value(), middle.value(), value2(), left(), middle.left(), middle.right(), right());
                    }
                }
                // Always a 2-node from push, telling the parent this subtree split.
                return result;
            }
        }
    }
}
