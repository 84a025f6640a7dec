<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="https://ajax4jsf.dev.java.net/ajax" prefix="a4j" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head>
<title>Drag and drop</title>
<style type="text/css">
  .number, .letter { border: 1px solid #888; margin: 4px; cursor: move; }
  .shape { border: 1px dashed #888; background: #eee; }
  .zone { width: 300px; height: 120px; border: 2px solid #444; }
  .hover { background: #cfc; }
</style>
</head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <vcp:draggable id="seven" value="7" styleClass="number">
      <h:outputText value="7 (a number)"/>
    </vcp:draggable>
    <vcp:draggable id="word" value="abc" styleClass="number">
      <h:outputText value="abc (not a number)"/>
    </vcp:draggable>
    <vcp:draggable id="letter" value="9" styleClass="letter" ghosting="true" dropTarget="form:zone">
      <h:outputText value="9 (a letter: not accepted)"/>
    </vcp:draggable>
    <vcp:clickDroppable id="click" value="42" styleClass="number" cursorClass="shape">
      <f:facet name="dragShape"><h:outputText value="42"/></f:facet>
      <h:outputText value="42 (with a drag shape)"/>
    </vcp:clickDroppable>
    <vcp:dropZone id="zone" styleClass="zone" accept="number" hoverclass="hover" dropEffect="highlight"
        converter="javax.faces.Integer" actionListener="#{example.drop}" reRender="result">
      <h:outputText value="Drop numbers here"/>
    </vcp:dropZone>
    <a4j:outputPanel id="result">
      <h:outputText id="dropped" value="Dropped: #{example.dropped}"/>
      <h:messages id="messages"/>
    </a4j:outputPanel>
  </h:form>
</f:view>
</body>
</html>
