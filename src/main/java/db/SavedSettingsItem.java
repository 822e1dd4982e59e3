package db;

/**
 * One row of the "saved" table: a saved mix with up to five sounds. Volume and pitch are stored
 * as percent, and sound id 35 marks an empty slot.
 */
public final class SavedSettingsItem {
    public Integer id;
    public String name;
    public String date;
    public Integer volumeOne;
    public Integer volumeOneRight;
    public Integer pitchOne;
    public Integer idOne;
    public Integer volumeTwo;
    public Integer volumeTwoRight;
    public Integer pitchTwo;
    public Integer idTwo;
    public Integer volumeThree;
    public Integer volumeThreeRight;
    public Integer pitchThree;
    public Integer idThree;
    public Integer volumeFour;
    public Integer volumeFourRight;
    public Integer pitchFour;
    public Integer idFour;
    public Integer volumeFive;
    public Integer volumeFiveRight;
    public Integer pitchFive;
    public Integer idFive;
}
