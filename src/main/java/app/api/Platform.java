/*
 * Immutable value holder for one platform's text attributes and its list of Service entries. Its
 * equals, hashCode and toString each cover all eight fields. Fields are public and final, and four
 * getters expose some of them; the others are read directly.
 */
package app.api;

import java.util.List;

import app.util.HashMix;

public final class Platform {
    public final String id;
    public final String name;
    public final String slug;
    public final String brand;
    public final String brandSoft;
    public final String handlePrefix;
    public final String urlSample;
    public final List<Service> services;

    /**
     * Stores the list as passed, without copying, so changes made through the caller's list show
     * up here and change the results of equals and hashCode. The raw List parameter is assigned to
     * List<Service> as an unchecked conversion.
     */
    public Platform(String id, String name, String slug, String brand, String brandSoft, String handlePrefix, String urlSample, List services) {
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.brand = brand;
        this.brandSoft = brandSoft;
        this.handlePrefix = handlePrefix;
        this.urlSample = urlSample;
        this.services = services;
    }

    public final String getBrandSoft() {
        return this.brandSoft;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Service> getServices() {
        return this.services;
    }

    public final String getUrlSample() {
        return this.urlSample;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Platform)) {
            return false;
        }
        Platform other = (Platform) o;
        // Compares fields in constructor order and stops at the first mismatch. Each String field
        // is dereferenced directly, so all of them must be non-null.
        if (!this.id.equals(other.id)) {
            return false;
        }
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!this.slug.equals(other.slug)) {
            return false;
        }
        if (!this.brand.equals(other.brand)) {
            return false;
        }
        if (!this.brandSoft.equals(other.brandSoft)) {
            return false;
        }
        if (!this.handlePrefix.equals(other.handlePrefix)) {
            return false;
        }
        if (!this.urlSample.equals(other.urlSample)) {
            return false;
        }
        if (!this.services.equals(other.services)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven strings through nested HashMix.mixString calls, starting from id's hash
        // times 31, then adds services' hash instead of mixing it in. The fields used are exactly
        // those compared in equals.
        int result = this.id.hashCode();
        return this.services.hashCode() + HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(HashMix.mixString(result * 31, 31, this.name), 31, this.slug), 31, this.brand), 31, this.brandSoft), 31, this.handlePrefix), 31, this.urlSample);
    }

    @Override
    public final String toString() {
        return "Platform(id=" + this.id + ", name=" + this.name + ", slug=" + this.slug + ", brand=" + this.brand + ", brandSoft=" + this.brandSoft + ", handlePrefix=" + this.handlePrefix + ", urlSample=" + this.urlSample + ", services=" + this.services + ")";
    }
}
