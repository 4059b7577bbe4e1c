/**
 * An unchecked Error whose message puts the reason after a fresh line and label.
 */
class FailedAssertion extends Error {
    public FailedAssertion(String why) {
        super("\nAssertion that failed: " + why);
    }
}
