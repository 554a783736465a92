/*
 * Stand-in for the message SDK's exception for an invalid message that unnamed/AbstractMessage catches
 * (not served); plain.
 */
package unnamed;

import java.io.IOException;

public class InvalidMessageException extends IOException {
}
