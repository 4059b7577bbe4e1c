/**
 * A FailedAssertion whose message nests a precondition label inside the assertion prefix.
 */
class FailedPrecondition extends FailedAssertion {
    public FailedPrecondition(String why) {
        super("\nA precondition: " + why);
    }
}
