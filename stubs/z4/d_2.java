// Stand-in: datatransport's Priority under its shortened name.
package z4;

public enum d_2 { DEFAULT, VERY_LOW, HIGHEST }
