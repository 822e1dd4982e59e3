// Stand-in for Play Services Measurement: the measurement logger.
package measurement;

public class MeasurementLogger {}
