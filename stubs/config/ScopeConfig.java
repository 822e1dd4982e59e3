// Stand-in for Play Services Measurement: the settings of a measurement scope.
package config;

public class ScopeConfig {}
