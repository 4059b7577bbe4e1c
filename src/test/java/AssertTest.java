/*
 * Checks two contract helpers: Assert.post throws FailedAssertion carrying its message only when
 * the condition is false, and a TwoThreeTree built from one value rejects the 3-node accessors
 * value2 and middle with FailedPrecondition.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class AssertTest {
    @Test
    public void postFailsOnlyOnAFalseCondition() {
        Assert.post(true, "holds");
        try {
            Assert.post(false, "does not hold");
            fail("post passed a false condition");
        } catch (FailedAssertion e) {
            assertTrue(e.getMessage().contains("does not hold"));
        }
    }

    @Test
    public void aTwoNodeRefusesThreeNodeMembersWithBothPrefixes() {
        TwoThreeTree two = new TwoThreeTree(1);
        for (Runnable r : new Runnable[] {two::value2, two::middle}) {
            try {
                r.run();
                fail("a 2-node answered a 3-node member");
            } catch (FailedPrecondition e) {
                // The exact text is a leading newline and "Assertion that failed: ", then a
                // newline and "A precondition: " before the condition, so changing either prefix
                // breaks this check.
                assertEquals("\nAssertion that failed: \nA precondition: is a 3-tree", e.getMessage());
            }
        }
    }
}
