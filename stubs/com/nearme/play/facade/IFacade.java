// Stand-in for com.nearme.play.facade.IFacade (mini-game SDK, not served): a module the FacadeManager loads by class name.
package com.nearme.play.facade;

public interface IFacade {
}
