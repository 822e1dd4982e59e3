package regex;

import collections.SequenceBase;

/**
 * Abstract base for match results that adds nothing to SequenceBase.
 */
public abstract class MatchResultBase extends SequenceBase {}
