package org.belmezo.spi;

import org.belmezo.natives.NativeElementRepository;

/** A module's list of native functions; found through ServiceLoader and asked to fill a repository. */
public interface NativeElementProvider {

    void populateNatives(NativeElementRepository repo);
}
