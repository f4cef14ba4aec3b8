// Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry): the stand-in device takes no options.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public enum FirstLocType { ACCURACY_IN_FIRST_LOC }

    public void ᱠ(LocationMode value) {}

    public void ᣚ(String value) {}

    public void ᐒ(FirstLocType value) {}

    public void ᠨ(int value) {}

    public void क(boolean value) {}

    public void ᬞ(boolean value) {}

    public void ᘗ(boolean value) {}

    public void Ⴢ(boolean value) {}

    public void ᔹ(int value) {}

    public void ᾕ(boolean value) {}

    public void ዶ(boolean value) {}

    public void ᴗ(boolean value) {}
}
