<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Number spinner and slider</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <h3>Number spinner</h3>
    <p>Outside controls, 0 to 10 by 2, cycled:
      <vcp:inputNumberSpinner id="spin" value="#{example.spinnerValue}" min="0" max="10" step="2"/>
      <h:message id="spinMessage" for="spin"/></p>
    <p>Inside controls, not cycled, no typing:
      <vcp:inputNumberSpinner id="fixed" value="3" min="1" max="5" controlPosition="inside"
          cycled="false" manualInput="false"/></p>
    <p>Disabled, 40px wide:
      <vcp:inputNumberSpinner id="off" value="7" disabled="true" size="40px"/></p>
    <h3>Slider</h3>
    <p>Hidden input, 0 to 100 by 5:
      <vcp:slider id="slide" value="#{example.sliderValue}" min="0" max="100" step="5"/></p>
    <p>Input on the right, 10 to 30, handle images of its own (chameleon skins):
      <vcp:slider id="slideIn" value="#{example.sliderInputValue}" min="10" max="30"
          inputLocation="right" width="150px"
          controlHandlerImage="/com/dalraro/vcp/renderers/templates/speedometer/images/arrow_green.gif"
          controlHandlerSelectedImage="/com/dalraro/vcp/renderers/templates/speedometer/images/arrow_red.gif"/>
      <h:message id="slideInMessage" for="slideIn"/></p>
    <h:commandButton id="save" value="Save"/>
    <p>Saved: <h:outputText id="savedSpin" value="#{example.spinnerValue}"/>
      <h:outputText id="savedSlide" value="#{example.sliderValue}"/>
      <h:outputText id="savedSlideIn" value="#{example.sliderInputValue}"/></p>
  </h:form>
</f:view>
</body>
</html>
