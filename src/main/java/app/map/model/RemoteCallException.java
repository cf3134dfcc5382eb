/*
 * Wraps the RemoteException as its cause, so getCause still returns the original failure.
 */
package app.map.model;

import android.os.RemoteException;

/**
 * A failed call to the maps service, unchecked so that callers without a throws clause can pass it
 * on.
 */
public class RemoteCallException extends RuntimeException {
  public RemoteCallException(RemoteException cause) {
    super(cause);
  }
}
