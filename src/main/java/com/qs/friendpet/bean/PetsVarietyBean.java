/*
 * Holds two separately typed lists, dog as DogClass and cat as ClassBean. Each getter returns the
 * same reference it was set to, and each list is null until then.
 */
package com.qs.friendpet.bean;

import java.util.List;

public class PetsVarietyBean {

    private List<DogClass> dog;

    public List<DogClass> getDog() {
        return dog;
    }

    public void setDog(List<DogClass> dog) {
        this.dog = dog;
    }

    private List<ClassBean> cat;

    public List<ClassBean> getCat() {
        return cat;
    }

    public void setCat(List<ClassBean> cat) {
        this.cat = cat;
    }
}
