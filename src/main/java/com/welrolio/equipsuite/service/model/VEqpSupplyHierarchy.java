/*
 * Maps a row of V_EQP_SUPPLY_HIERARCHY, giving the region code, office and facility for one id,
 * each as a string column.
 */
package com.welrolio.equipsuite.service.model;

import com.welrolio.model.UniversalEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity mapped to V_EQP_SUPPLY_HIERARCHY.
 *
 */
@Entity
@Table(name = "V_EQP_SUPPLY_HIERARCHY")
public class VEqpSupplyHierarchy extends UniversalEntity
    implements Serializable {

  private static final long serialVersionUID = 75529374326462452L;

  private String facility;

  private String id;

  private String office;

  private String regCde;

  /**
   * Mapping annotations on the getters give Hibernate property access, so it fills the fields
   * through the setters below.
   */
  @Column(name = "FACILITY", length = 35)
  public String getFacility() {
    return this.facility;
  }

  /**
   * ID has no generator annotation, so Hibernate will not assign it. An instance must get its id
   * from the row or from setId before it is saved.
   */
  @Id
  @Column(name = "ID", length = 32)

  public String getId() {
    return this.id;
  }

  @Column(name = "OFFICE", length = 35)
  public String getOffice() {
    return this.office;
  }

  @Column(name = "REG_CDE", length = 35)
  public String getRegCde() {
    return this.regCde;
  }

  public void setFacility(final String facility) {
    this.facility = facility;
  }

  public void setId(final String id) {
    this.id = id;
  }

  public void setOffice(final String office) {
    this.office = office;
  }

  public void setRegCde(final String regCde) {
    this.regCde = regCde;
  }
}
