package pl.welratec.woodstock.version

object AppVersion {

    /**
     * Version name of this build (the project version in pom.xml).
     */
    @JvmStatic
    val version: String = "1.0"
}
